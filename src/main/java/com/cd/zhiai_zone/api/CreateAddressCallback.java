/*
 * Handles the reply to creating an address. It logs the raw text, parses it as a city list with
 * JsonParser.parseCities, logs that list, and passes it to the listener with the success flag
 * true.
 */
package com.cd.zhiai_zone.api;

import android.util.Log;

import com.cd.zhiai_zone.bean.AddressCitiesBean;
import com.cd.zhiai_zone.util.JsonParser;

import java.util.ArrayList;

class CreateAddressCallback extends StringCallback {
    final AddressManager manager;
    final ResponseListener listener;

    CreateAddressCallback(AddressManager addressManager, ResponseListener responseListener) {
        this.manager = addressManager;
        this.listener = responseListener;
    }

    @Override
    public void onSuccess(String response) {
        Log.i("AddressManager", "the response is " + response);
        ArrayList<AddressCitiesBean> items = JsonParser.parseCities(response);
        Log.i("AddressManager", items.toString());
        listener.onResponse(true, null, null, items);
    }
}
