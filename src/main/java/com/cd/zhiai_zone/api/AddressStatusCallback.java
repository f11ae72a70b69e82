/*
 * Parses the reply into one ReceiverBean with JsonParser.parseReceiver and passes it to the
 * listener as the payload. The success flag is always true here.
 */
package com.cd.zhiai_zone.api;

import com.cd.zhiai_zone.bean.ReceiverBean;
import com.cd.zhiai_zone.util.JsonParser;

class AddressStatusCallback extends StringCallback {
    final AddressManager manager;
    final ResponseListener listener;

    AddressStatusCallback( AddressManager addressManager,  ResponseListener responseListener) {
        this.manager = addressManager;
        this.listener = responseListener;
    }

    @Override
    public void onSuccess(String response) {
        ReceiverBean receiverBean = JsonParser.parseReceiver(response);
        listener.onResponse(true, null, null, receiverBean);
    }
}
