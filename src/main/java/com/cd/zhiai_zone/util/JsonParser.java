/*
 * Static helpers that turn server JSON text into beans or bean lists with Gson. Several first pull
 * one named field ("rows", "list", "medias", "orderRoomItemList") out of a wrapper object with
 * org.json, then hand that field's text to Gson. The methods differ in what they return on bad
 * input. Some catch exceptions and return a fresh empty bean or list. Some replace a null result
 * with an empty one. The rest pass Gson's result and exceptions straight through. Gson returns
 * null for null or empty text, so that case depends on the method.
 */
package com.cd.zhiai_zone.util;

import android.content.Context;

import com.cd.zhiai_zone.bean.AddressCitiesBean;
import com.cd.zhiai_zone.bean.AddressProvinceBean;
import com.cd.zhiai_zone.bean.AddressTownsBean;
import com.cd.zhiai_zone.bean.CommentBean;
import com.cd.zhiai_zone.bean.CommentPageBean;
import com.cd.zhiai_zone.bean.ConditionBean;
import com.cd.zhiai_zone.bean.DinerBean;
import com.cd.zhiai_zone.bean.DinerPageInfo;
import com.cd.zhiai_zone.bean.DoorPwdBean;
import com.cd.zhiai_zone.bean.GradeBean;
import com.cd.zhiai_zone.bean.HotelDetailBean;
import com.cd.zhiai_zone.bean.HotelFloorBean;
import com.cd.zhiai_zone.bean.HotelInfoBean;
import com.cd.zhiai_zone.bean.HotelOrderBean;
import com.cd.zhiai_zone.bean.HotelPageBean;
import com.cd.zhiai_zone.bean.HotelRoomBean;
import com.cd.zhiai_zone.bean.HotelServiceBean;
import com.cd.zhiai_zone.bean.MealCategrayBean;
import com.cd.zhiai_zone.bean.MealOrderPageInfo;
import com.cd.zhiai_zone.bean.MediaBean;
import com.cd.zhiai_zone.bean.PersonNameBean;
import com.cd.zhiai_zone.bean.ReceiverBean;
import com.cd.zhiai_zone.bean.RoomFeeBean;
import com.cd.zhiai_zone.bean.StoreOrderBean;
import com.cd.zhiai_zone.bean.UserDetailInfoBean;
import com.cd.zhiai_zone.bean.UserInviteBean;
import com.cd.zhiai_zone.bean.VersionBean;
import com.cd.zhiai_zone.bean.WechartPayParmsBean;
import com.cd.zhiai_zone.bean.ZhiaiCoinBean;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 解析json字符串到具体的java bean
 */
public class JsonParser {

	
	/**
	 * Any exception from Gson, such as malformed JSON, yields a new empty bean. Null or empty text
	 * raises no exception, so it still returns null.
	 */
	public static AddressCitiesBean parseAddressCities(String json) {
		AddressCitiesBean bean;

		try {
			bean = new Gson().fromJson(json, AddressCitiesBean.class);
		} catch (Exception exception) {
			bean = new AddressCitiesBean();
		}

		return bean;
	}

	
	/**
	 * Has no guard: malformed JSON throws to the caller, and null or empty text returns null.
	 */
	public static HotelDetailBean parseHotelDetail(String json, Context context) {
		return new Gson().fromJson(json, HotelDetailBean.class);
	}

	/**
	 * Returns the key's value as text, or "" when the text is not a JSON object or the key is
	 * absent, because both cases raise JSONException. Android's getString also converts non-string
	 * values, so a number 5 comes back as "5".
	 */
	public static String getJsonString(String json, String key) {
		String result = "";
		try {
			JSONObject jo = new JSONObject(json);
			result = jo.getString(key);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return result;
	}

	
	public static HotelPageBean parseHotelPage(String json, Context context) {
		HotelPageBean bean = new Gson().fromJson(json, HotelPageBean.class);

		// Only a null result is replaced with an empty page bean; malformed JSON still throws.
		return bean == null ? new HotelPageBean() : bean;
	}

	
	/**
	 * The ArrayList result holds because Gson builds List types as ArrayList by default; null
	 * input becomes an empty list.
	 */
	public static ArrayList<StoreOrderBean> parseStoreOrders(String json) {
		ArrayList<StoreOrderBean> orders = null;

		// The anonymous TypeToken subclass keeps the generic element type at runtime. Without it,
		// Gson would not know to build StoreOrderBean elements.
		TypeToken<List<StoreOrderBean>> type = new TypeToken<List<StoreOrderBean>>() {
		};

		// Malformed JSON is not caught here and throws to the caller.
		orders = new Gson().fromJson(json, type.getType());

		return orders == null ? new ArrayList<StoreOrderBean>() : orders;
	}

	public static DoorPwdBean parseDoorPwd(String json, Context context) {
		return new Gson().fromJson(json, DoorPwdBean.class);
	}


	public static UserDetailInfoBean parseUserDetail(String json) {
		return new Gson().fromJson(json, UserDetailInfoBean.class);
	}

	
	public static CommentPageBean parseCommentPage(String json, Context context) {
		return new Gson().fromJson(json, CommentPageBean.class);
	}

	
	public static GradeBean parseGrade(String json) {
		return new Gson().fromJson(json, GradeBean.class);
	}

	
	public static ArrayList<HotelServiceBean> parseHotelServices(String json) {
		ArrayList<HotelServiceBean> infos = null;

		TypeToken<List<HotelServiceBean>> type = new TypeToken<List<HotelServiceBean>>() {
		};

		infos = new Gson().fromJson(json, type.getType());

		return infos == null ? new ArrayList<HotelServiceBean>() : infos;
	}

	
	/**
	 * Expects a wrapper object whose "rows" field holds the array.
	 */
	public static ArrayList<HotelInfoBean> parseHotelInfos(String json, Context context) {
		// Returned unchanged when the JSON is not an object or has no "rows" field.
		ArrayList<HotelInfoBean> results = new ArrayList<HotelInfoBean>();
		try {
			JSONObject jsonObject = new JSONObject(json);
			Gson gson = new Gson();
			Type type = new TypeToken<List<HotelInfoBean>>() {
			}.getType();
			// Only JSONException is caught. A "rows" value that Gson cannot read still throws its
			// own exception.
			results = gson.fromJson(jsonObject.getString("rows"), type);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return results;
	}

	
	/**
	 * Variant for a bare JSON array. PrefsHelper.getHotelHistory calls it with stored history.
	 * When nothing is stored, it receives "", Gson returns null, and the method gives back an
	 * empty list.
	 */
	public static ArrayList<HotelInfoBean> parseHotelInfoList(String json, Context context) {
		ArrayList<HotelInfoBean> infos = null;

		TypeToken<List<HotelInfoBean>> type = new TypeToken<List<HotelInfoBean>>() {
		};

		infos = new Gson().fromJson(json, type.getType());

		return infos == null ? new ArrayList<HotelInfoBean>() : infos;
	}

	
	public static List<HotelFloorBean> parseHotelFloors(String json) {
		List<HotelFloorBean> floors = new ArrayList<HotelFloorBean>();

		TypeToken<List<HotelFloorBean>> type = new TypeToken<List<HotelFloorBean>>() {
		};

		// Replaces the initial empty list even when Gson returns null. For null or empty input
		// this method therefore returns null, unlike most of its siblings.
		floors = new Gson().fromJson(json, type.getType());

		return floors;
	}

	
	public static ArrayList<PersonNameBean> parsePersonNames(String json, Context context) {
		ArrayList<PersonNameBean> informations = null;

		TypeToken<List<PersonNameBean>> type = new TypeToken<List<PersonNameBean>>() {
		};

		// Null or empty input gives an empty list; malformed JSON throws.
		informations = new Gson().fromJson(json, type.getType());

		return informations == null ? new ArrayList<PersonNameBean>() : informations;
	}
	
	
	public static List<HotelOrderBean> parseHotelOrders(String json) {
		List<HotelOrderBean> bean = null;
		TypeToken<List<HotelOrderBean>> type = new TypeToken<List<HotelOrderBean>>() {
		};
		// Declared as List, but the empty fallback is an ArrayList, matching what Gson builds for
		// the array case.
		bean = new Gson().fromJson(json, type.getType());
		
		return bean == null ? new ArrayList<HotelOrderBean>() : bean;
	}

	
	public static ArrayList<RoomFeeBean> parseRoomFees(String json) {
		ArrayList<RoomFeeBean> fees = null;
		Gson gson = new Gson();
		Type type = new TypeToken<List<RoomFeeBean>>() {
		}.getType();

		// Stays "" when the object or its "orderRoomItemList" field cannot be read.
		String result = "";

		try {
			JSONObject jo = new JSONObject(json);
			result = jo.getString("orderRoomItemList");
		} catch (JSONException e) {
			e.printStackTrace();
		}

		// From "", Gson returns null, so a missing field ends as an empty list at the return
		// rather than an exception.
		fees = gson.fromJson(result, type);

		return fees == null ? new ArrayList<RoomFeeBean>() : fees;
	}

	
	/**
	 * Same wrapper pattern as parseHotelInfos, reading the "list" field. Input that is not an
	 * object, or has no "list" field, returns the empty list from the first line.
	 */
	public static ArrayList<CommentBean> parseComments(String json, Context context) {
		ArrayList<CommentBean> results = new ArrayList<CommentBean>();
		try {
			JSONObject jsonObject = new JSONObject(json);

			Gson gson = new Gson();

			Type type = new TypeToken<List<CommentBean>>() {
			}.getType();

			// Only JSONException is caught; a "list" value Gson cannot read throws.
			results = gson.fromJson(jsonObject.getString("list"), type);

		} catch (JSONException e) {
			e.printStackTrace();
		}
		return results;
	}

	
	public static ZhiaiCoinBean parseZhiaiCoin(String json) {
		return new Gson().fromJson(json, ZhiaiCoinBean.class);
	}

	
	/**
	 * Null or empty text gives an empty list; any other unreadable text throws.
	 */
	public static ArrayList<HotelRoomBean> parseHotelRooms(String json, Context context) {
		ArrayList<HotelRoomBean> infos = null;

		TypeToken<List<HotelRoomBean>> type = new TypeToken<List<HotelRoomBean>>() {
		};
		
		infos = new Gson().fromJson(json, type.getType());

		return infos == null ? new ArrayList<HotelRoomBean>() : infos;
	}

	
	public static UserInviteBean parseUserInvite(String json) {
		return new Gson().fromJson(json, UserInviteBean.class);
	}

	
	public static ArrayList<ConditionBean> parseConditions(String json, Context context) {
		ArrayList<ConditionBean> conditions = null;

		TypeToken<List<ConditionBean>> type = new TypeToken<List<ConditionBean>>() {
		};

		// Same null-to-empty rule as the other bare-array parsers.
		conditions = new Gson().fromJson(json, type.getType());

		return conditions == null ? new ArrayList<ConditionBean>() : conditions;
	}

	public static VersionBean parseVersion(String json) {
		return new Gson().fromJson(json, VersionBean.class);
	}

	/**
	 * Reads the "medias" field of a wrapper object, with the same fallback as parseComments: an
	 * unreadable object or a missing field leaves the empty list.
	 */
	public static ArrayList<MediaBean> parseMedias(String json, Context context) {
		ArrayList<MediaBean> results = new ArrayList<MediaBean>();
		try {
			JSONObject jsonObject = new JSONObject(json);
			Gson gson = new Gson();
			Type type = new TypeToken<List<MediaBean>>() {
			}.getType();
			results = gson.fromJson(jsonObject.getString("medias"), type);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return results;
	}

	
	public static List<MealCategrayBean> parseMealCategories(String json) {
		List<MealCategrayBean> bean = null;
		TypeToken<List<MealCategrayBean>> type = new TypeToken<List<MealCategrayBean>>() {
		};
		// Null or empty text gives an empty list; malformed JSON throws.
		bean = new Gson().fromJson(json, type.getType());
		return bean == null ? new ArrayList<MealCategrayBean>() : bean;
	}

	
	public static List<DinerBean> parseDiners(String json) {
		List<DinerBean> diners = null;
		
		TypeToken<List<DinerBean>> type = new TypeToken<List<DinerBean>>() {};
		// Null or empty text gives an empty list; malformed JSON throws.
		diners = new Gson().fromJson(json, type.getType());
		
		return diners == null ? new ArrayList<DinerBean>() : diners;
	}

	
	public static List<ReceiverBean> parseReceivers(String json) {
		List<ReceiverBean> receivers = null;
		
		TypeToken<List<ReceiverBean>> type = new TypeToken<List<ReceiverBean>>() {};
		// Null or empty text gives an empty list; malformed JSON throws.
		receivers = new Gson().fromJson(json, type.getType());
		
		return receivers == null ? new ArrayList<ReceiverBean>() : receivers;
	}

	
	public static MealOrderPageInfo parseMealOrderPage(String json) {
		MealOrderPageInfo pageInfo;
		Gson gson = new Gson();
		
		// JsonParseException covers Gson's syntax errors, so malformed JSON gives an empty page
		// object. Null or empty text still returns null.
		try {
			pageInfo = gson.fromJson(json, MealOrderPageInfo.class);
		} catch (JsonParseException e) {
			pageInfo = new MealOrderPageInfo();
		}
		
		return pageInfo;
	}

	
	public static ReceiverBean parseReceiver(String json) {
		ReceiverBean receiverBean;
		Gson gson = new Gson();
		
		// Malformed JSON gives an empty ReceiverBean; null or empty text returns null.
		try {
			receiverBean = gson.fromJson(json, ReceiverBean.class);
		} catch (JsonParseException e) {
			receiverBean = new ReceiverBean();
		}
		
		return receiverBean;
	}

	
	public static DinerPageInfo parseDinerPage(String json) {
		DinerPageInfo pageInfo;
		Gson gson = new Gson();
		
		// Malformed JSON gives an empty DinerPageInfo; null or empty text returns null.
		try {
			pageInfo = gson.fromJson(json, DinerPageInfo.class);
		} catch (JsonParseException e) {
			pageInfo = new DinerPageInfo();
		}
		
		return pageInfo;
	}

	
	public static WechartPayParmsBean parseWechatPayParams(String json) {
		WechartPayParmsBean bean;
		Gson gson = new Gson();
		
		// Malformed JSON gives an empty parameter bean; null or empty text returns null. That null
		// later reaches sendPayRequest only if a caller passes it on.
		try {
			bean = gson.fromJson(json, WechartPayParmsBean.class);
		} catch (JsonParseException e) {
			bean = new WechartPayParmsBean();
		}
		
		return bean;
	}

	public static ArrayList<AddressProvinceBean> parseProvinces (String json) {
		Gson gson = new Gson();
		Type type = new TypeToken<List<AddressProvinceBean>>() {}.getType();
		ArrayList<AddressProvinceBean> infos;

		// Catches every Exception, so malformed JSON gives an empty list. Null or empty text
		// returns null, because Gson raises nothing for it.
		try {
			infos =  gson.fromJson (json, type);
		} catch (Exception exception) {
			infos = new ArrayList<>();
		}

		return infos;
	}

	public static ArrayList<AddressCitiesBean> parseCities (String json) {
		Gson gson = new Gson ();
		Type type = new TypeToken<List<AddressCitiesBean>>() {}.getType();
		ArrayList<AddressCitiesBean> infos;

		// Catches every Exception, so malformed JSON gives an empty list. Null or empty text
		// returns null, because Gson raises nothing for it.
		try {
			infos = gson.fromJson (json, type);
		} catch (Exception exception) {
			infos = new ArrayList<>();
		}

		return infos;
	}

	public static ArrayList<AddressTownsBean> parseTowns (String json) {
		Gson gson = new Gson();
		Type type = new TypeToken<List<AddressTownsBean>>() {}.getType();
		ArrayList<AddressTownsBean> infos;

		// Catches every Exception, so malformed JSON gives an empty list. Null or empty text
		// returns null, because Gson raises nothing for it.
		try {
			infos = gson.fromJson (json, type);
		} catch (Exception exception) {
			infos = new ArrayList<>();
		}

		return infos;
	}
}
