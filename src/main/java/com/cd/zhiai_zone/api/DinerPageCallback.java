/*
 * Parses the whole reply into a DinerPageInfo and reports it to the listener as a success;
 * HotelMealApi.queryAllSku uses it.
 */
package com.cd.zhiai_zone.api;

import com.cd.zhiai_zone.bean.DinerPageInfo;
import com.cd.zhiai_zone.util.JsonParser;

class DinerPageCallback extends StringCallback{
    final HotelMealApi api;
    final ResponseListener listener;

    DinerPageCallback(HotelMealApi api,ResponseListener listener){
        this.api = api;
        this.listener = listener;
    }
    @Override
    public void onSuccess(String response) {
        // Unlike the list callbacks, the full response text is parsed, not the value of one key.
        DinerPageInfo dinerPageInfo = JsonParser.parseDinerPage(response);
        listener.onResponse(true, null, null, dinerPageInfo);
    }
}
