/*
 * Turns a successful address-list reply into a list of ReceiverBean with
 * JsonParser.parseReceivers. It logs both the raw text and the parsed list under the
 * AddressManager tag, then passes the list to the listener with the success flag set to true.
 */
package com.cd.zhiai_zone.api;

import android.util.Log;

import com.cd.zhiai_zone.bean.ReceiverBean;
import com.cd.zhiai_zone.util.JsonParser;

import java.util.List;

class AddressListCallback extends StringCallback {
    final AddressManager manager;
    final ResponseListener listener;

    AddressListCallback(AddressManager addressManager, ResponseListener responseListener) {
        this.manager = addressManager;
        this.listener = responseListener;
    }

    @Override
    public void onSuccess(String response) {
        Log.i("AddressManager", "the response is " + response);
        List<ReceiverBean> receivers = JsonParser.parseReceivers(response);
        Log.i("AddressManager", receivers.toString());
        listener.onResponse(true, null, null, receivers);
    }
}
