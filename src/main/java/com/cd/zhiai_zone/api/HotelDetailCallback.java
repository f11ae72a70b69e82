/*
 * Parses a hotel-detail reply into a HotelDetailBean and reports success to the listener, even
 * when the JSON is malformed.
 */
package com.cd.zhiai_zone.api;

import com.cd.zhiai_zone.bean.HotelDetailBean;
import com.cd.zhiai_zone.util.JsonParser;
import com.google.gson.JsonSyntaxException;

class HotelDetailCallback extends StringCallback{
    final HotelMealApi api;
    final ResponseListener listener;

    HotelDetailCallback(HotelMealApi api, ResponseListener listener){
        this.api = api;
        this.listener = listener;
    }
    @Override
    public void onSuccess(String response) {
        HotelDetailBean hotelDetailBean;
        try {
            // Parsing uses the api's stored context, the one kept when the HotelMealApi singleton
            // was first built.
            hotelDetailBean   =  JsonParser.parseHotelDetail(response, api.context);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
            // On a JsonSyntaxException the stack trace is printed and a fresh empty bean is
            // reported instead. Other exceptions are not caught.
            hotelDetailBean = new HotelDetailBean();
        }
        listener.onResponse(true, null, null, hotelDetailBean);
    }
}
