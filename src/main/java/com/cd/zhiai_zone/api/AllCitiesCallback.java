/*
 * Hands a successful city-list reply to AddressManager.parseCities, which fills in each city's
 * pinyin. It logs the raw and parsed data, then reports the list to the listener with the success
 * flag true.
 */
package com.cd.zhiai_zone.api;

import android.util.Log;

import com.cd.zhiai_zone.bean.AddressCitiesBean;

import java.util.ArrayList;

class AllCitiesCallback extends StringCallback {
    final AddressManager manager;
    final ResponseListener listener;

    AllCitiesCallback(AddressManager addressManager, ResponseListener responseListener) {
        this.manager = addressManager;
        this.listener = responseListener;
    }

    @Override
    public void onSuccess(String response) {
        Log.i("AddressManager", "the response is " + response);
        ArrayList<AddressCitiesBean> items = this.manager.parseCities(response);
        Log.i("AddressManager", items.toString());
        this.listener.onResponse(true, null, null, items);
    }
}
