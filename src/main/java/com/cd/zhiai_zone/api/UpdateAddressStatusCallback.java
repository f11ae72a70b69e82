/*
 * Logs the raw reply to a status change under the AddressManager tag, then reports success to the
 * listener with no payload; nothing is parsed.
 */
package com.cd.zhiai_zone.api;

import android.util.Log;

class UpdateAddressStatusCallback extends StringCallback {

    final AddressManager manager;
    final ResponseListener listener;

    UpdateAddressStatusCallback( AddressManager addressManager,  ResponseListener responseListener) {
        this.manager = addressManager;
        this.listener = responseListener;
    }

    @Override
    public void onSuccess(String response) {
        Log.i("AddressManager", "the response is " + response);
        listener.onResponse(true, null, null, null);
    }
}
