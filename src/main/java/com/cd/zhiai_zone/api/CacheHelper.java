/*
 * Keeps the hotel browsing history in one shared in-memory list. The list is loaded from
 * PrefsHelper on first use and written back as JSON after each addition. Every public method first
 * calls getHistory, so the list is loaded before it is read or changed.
 */
package com.cd.zhiai_zone.api;

import android.content.Context;

import com.cd.zhiai_zone.bean.HotelInfoBean;
import com.cd.zhiai_zone.util.PrefsHelper;
import com.google.gson.Gson;

import java.util.ArrayList;

/**
 *
 * 对一些数据进行缓存和读取，便于提升响应效率
 *
 */

public class CacheHelper {
    private static volatile CacheHelper instance;
    private Context context;

    private CacheHelper(Context context) {
        this.context = context;
    }

    public static CacheHelper getInstance(Context context) {
        if (instance == null) {
            instance = new CacheHelper(context);
        }
        return instance;
    }


    /*
    *
    * 酒店浏览历史的维护
     */
    private volatile ArrayList<HotelInfoBean> history;

    public ArrayList<HotelInfoBean> getHistory() {
        if (history == null) {
            history = PrefsHelper.getHotelHistory(context);
        }
        return history;
    }

    public void addHistory(HotelInfoBean hotel) {
        getHistory();
        // Caps the list at 21 entries. While it holds fewer than 21 the hotel is simply appended;
        // otherwise the oldest entry at index 0 is dropped first, so a full list of 21 stays at
        // 21.
        if (history.size() < 21) {
            history.add(hotel);
        } else {
            history.remove(0);
            history.add(hotel);
        }

        //每次修改后都保存到本地
        Gson gson = new Gson();
        PrefsHelper.putString(context,"hotel_history",gson.toJson(history));
    }

    public  boolean containsHotel(String hotelId) {
        getHistory();
        for (HotelInfoBean hotel : history) {
            if(hotelId.equals(hotel.getId())) return true;
        }
        return false;
    }

    public void clearHistory() {
        getHistory();
        // The in-memory list is emptied as well as the stored key, and it stays non-null, so later
        // getHistory calls return the cleared list without reading preferences again.
        PrefsHelper.putString(context, "hotel_history","");
        history.clear();
    }

}
