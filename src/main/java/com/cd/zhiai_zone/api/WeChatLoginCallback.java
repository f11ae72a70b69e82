/*
 * On success, saves the login reply and refreshes user info through UserApi before reporting
 * success, in the same order as the name-based login. On failure, it may pass the reply's status
 * code to the listener as the payload.
 */
package com.cd.zhiai_zone.api;

import android.content.Context;

import com.cd.zhiai_zone.util.JsonParser;

class WeChatLoginCallback extends StringCallback {
    final UserApi api;
    final Context context;
    final ResponseListener listener;

    WeChatLoginCallback(UserApi userApi, Context context, ResponseListener responseListener) {
        this.api = userApi;
        this.context = context;
        this.listener = responseListener;
    }

    @Override
    public void onSuccess(String response) {
        api.saveLoginInfo(context, response);
        api.refreshUserInfo(context.getApplicationContext());
        listener.onResponse(true, null, null, null);
    }

    @Override
    public void onFailure(String response) {
        // Runs the base class's error handling first, then reads the statusCode field from the
        // reply text.
        super.onError();
        String code = JsonParser.getJsonString(response, "statusCode");
        // only status code 244 is passed on to the listener
        if (response != null && code.equals("244")) {
            listener.onResponse(false, null, null, code);
        }
    }
}
