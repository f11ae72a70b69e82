/*
 * Decides success from the reply's flag field and passes the raw reply text as the payload either
 * way.
 */
package com.cd.zhiai_zone.api;

import com.cd.zhiai_zone.util.JsonParser;

class CanSignCallback extends StringCallback {
    final UserApi api;
    final ResponseListener listener;

    CanSignCallback(UserApi userApi, ResponseListener responseListener) {
        this.api = userApi;
        this.listener = responseListener;
    }

    @Override
    public void onError() {
        // A request error is reported as failure with no payload, after the base class's own error
        // handling runs.
        super.onError();
        listener.onResponse(false, null, null, null);
    }

    @Override
    public void onSuccess(String response) {
        String flag = JsonParser.getJsonString(response, "flag");
        // Only the exact string "false" counts as failure; "true" or any other value is reported
        // as success.
        if (flag.equals("false")) {
            listener.onResponse(false, null, null, response);
        } else {
            listener.onResponse(true, null, null, response);
        }
    }
}
