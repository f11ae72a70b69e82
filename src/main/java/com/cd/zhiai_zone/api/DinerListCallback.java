/*
 * Takes the array stored under the response's "list" key, parses it into DinerBean items and
 * reports that list to the listener as a success.
 */
package com.cd.zhiai_zone.api;

import com.cd.zhiai_zone.bean.DinerBean;
import com.cd.zhiai_zone.util.JsonParser;

import java.util.List;

class DinerListCallback extends StringCallback{
    final HotelMealApi api;
    final ResponseListener listener;
    DinerListCallback(HotelMealApi api, ResponseListener listener){
        this.api = api;
        this.listener = listener;
    }
    @Override
    public void onSuccess(String response) {
        // Only the "list" part is handed to parseDiners, so any other keys in the reply are
        // ignored.
        String arr = JsonParser.getJsonString(response, "list");
        List<DinerBean> diners = JsonParser.parseDiners(arr);
        listener.onResponse(true, null, null, diners);
    }
}
