/*
 * On a successful login, stores the reply through UserApi.saveLoginInfo, then asks UserApi to
 * refresh the user info with the application context. Only after both steps does it report
 * success, with no payload.
 */
package com.cd.zhiai_zone.api;

import android.content.Context;

class LoginByLoginNameCallback extends StringCallback {
    final UserApi api;
    final Context context;
    final ResponseListener listener;

    LoginByLoginNameCallback(UserApi userApi, Context context, ResponseListener responseListener) {
        this.api = userApi;
        this.context = context;
        this.listener = responseListener;
    }

    @Override
    public void onSuccess(String response) {
        this.api.saveLoginInfo(this.context, response);
        this.api.refreshUserInfo(this.context.getApplicationContext());
        this.listener.onResponse(true, null, null, null);
    }
}
