/*
 * Delivers the towns of one city, parsed by JsonParser.parseTowns, to the listener. The raw reply
 * and the parsed list are both logged under the AddressManager tag.
 */
package com.cd.zhiai_zone.api;

import android.util.Log;

import com.cd.zhiai_zone.bean.AddressTownsBean;
import com.cd.zhiai_zone.util.JsonParser;

import java.util.ArrayList;

class TownsByCityCallback extends StringCallback {
    final AddressManager manager;
    final ResponseListener listener;

    TownsByCityCallback(AddressManager addressManager, ResponseListener responseListener) {
        this.manager = addressManager;
        this.listener = responseListener;
    }

    @Override
    public void onError() {
        // After the base handling runs, a request error is still reported as success with a new
        // empty list, so callers see no towns rather than a failure.
        super.onError();
        ArrayList<AddressTownsBean> items = new ArrayList<AddressTownsBean>();
        listener.onResponse(true, null, null, items);
    }

    @Override
    public void onSuccess(String response) {
        Log.i("AddressManager", "the response is " + response);
        ArrayList<AddressTownsBean> items = JsonParser.parseTowns(response);
        Log.i("AddressManager", items.toString());
        listener.onResponse(true, null, null, items);
    }
}
