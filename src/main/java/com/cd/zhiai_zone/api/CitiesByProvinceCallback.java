/*
 * Delivers the cities of one province, parsed by JsonParser.parseCities, to the listener with the
 * success flag true.
 */
package com.cd.zhiai_zone.api;

import android.util.Log;

import com.cd.zhiai_zone.bean.AddressCitiesBean;
import com.cd.zhiai_zone.util.JsonParser;

import java.util.ArrayList;

class CitiesByProvinceCallback extends StringCallback {
    final AddressManager manager;
    final ResponseListener listener;

    CitiesByProvinceCallback(AddressManager addressManager, ResponseListener responseListener) {
        this.manager = addressManager;
        this.listener = responseListener;
    }

    @Override
    public void onError() {
        // A request error is still reported as success, with a new empty list, after the base
        // handling runs. Callers therefore see "no cities" rather than a failure.
        super.onError();
        ArrayList<AddressCitiesBean> items = new ArrayList<AddressCitiesBean>();
        listener.onResponse(true, null, null, items);
    }

    @Override
    public void onSuccess(String response) {
        ArrayList<AddressCitiesBean> items = JsonParser.parseCities(response);
        listener.onResponse(true, null, null, items);
        Log.i("AddressManager", items.toString());
    }
}
