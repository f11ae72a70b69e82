/*
 * Parses a floor-list reply into HotelFloorBean items and reports the list to the listener as a
 * success; HotelMealApi.queryFloorList uses it.
 */
package com.cd.zhiai_zone.api;

import com.cd.zhiai_zone.bean.HotelFloorBean;
import com.cd.zhiai_zone.util.JsonParser;

import java.util.List;

class HotelFloorCallback extends StringCallback{
    final HotelMealApi api;
    final ResponseListener listener;

    HotelFloorCallback(HotelMealApi api,ResponseListener listener){
        this.api = api;
        this.listener = listener;
    }
    @Override
    public void onSuccess(String response) {
        // The whole response text goes to the parser, not one key of it.
        List<HotelFloorBean> hotelFloorBeens = JsonParser.parseHotelFloors(response);
        listener.onResponse(true, null, null, hotelFloorBeens);
    }
}
