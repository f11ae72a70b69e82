package com.cd.zhiai_zone.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.cd.zhiai_zone.bean.HotelInfoBean;

import java.util.ArrayList;

/**
 * 管理SharedPreference的类
 */
public class PrefsHelper {


	public static int getThirdLoginType (Context context) {
		// All values are kept in the "sp_info" file. A type of 0 means nothing has been stored
		// yet.
		SharedPreferences prefs = context.getSharedPreferences ("sp_info",
				Context.MODE_PRIVATE);

		return prefs.getInt ("third_login_type", 0);
	}

	/**
	 * get String from sharePreferences
	 * 
	 * @param context
	 *            context
	 * @param key
	 *            key_string
	 * @return String default ""
	 */
	public static String getString(Context context, String key) {
		SharedPreferences prefs = context.getSharedPreferences("sp_info",
				Context.MODE_PRIVATE);

		return prefs.getString(key, "");
	}

	public static void setThirdLoginType (Context context, int type) {
		SharedPreferences.Editor editor = context.getSharedPreferences("sp_info",
				Context.MODE_PRIVATE).edit();
		editor.putInt ("third_login_type", type);
		// commit writes synchronously, so this blocks until the data is on disk.
		editor.commit();
	}
	
	/**
	 * save String to sharePreferences
	 * @param context context
	 * @param key key_string
	 * @param value value to save
	 */
	public static void putString(Context context, String key, String value) {
		SharedPreferences.Editor editor = context.getSharedPreferences("sp_info",
				Context.MODE_PRIVATE).edit();
		editor.putString(key, value);
		editor.commit();
	}
	
	
	public static String getToken(Context context) {
		return getString(context, "token");
	}
	
	/**
	 * 取得酒店历史记录
	 * @param context 上下文
	 * @return 酒店历史
	 */
	public static ArrayList<HotelInfoBean> getHotelHistory(Context context) {
		// When no history is stored the value is "", which parses to an empty list.
		String hotelHistory = PrefsHelper.getString(context, "hotel_history");
		return JsonParser.parseHotelInfoList(hotelHistory, context);
	}
}
