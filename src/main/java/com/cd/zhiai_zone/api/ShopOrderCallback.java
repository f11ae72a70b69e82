/*
 * Reports a shop order to the listener as a success without reading the response, passing no
 * payload; HotelMealApi.createShopOrder uses it.
 */
package com.cd.zhiai_zone.api;

class ShopOrderCallback extends StringCallback{
    final HotelMealApi api;
    final ResponseListener listener;
    ShopOrderCallback(HotelMealApi api, ResponseListener listener){
        this.api = api;
        this.listener = listener;
    }
    @Override
    public void onSuccess(String response) {
        listener.onResponse(true, null, null, null);
    }
}
