/*
 * Hands the raw reply to UserApi.saveToken, and only after that reports success to the listener,
 * with no payload.
 */
package com.cd.zhiai_zone.api;

class RefreshTokenCallback extends StringCallback {
    final UserApi api;
    final ResponseListener listener;

    RefreshTokenCallback(UserApi userApi, ResponseListener responseListener) {
        this.api = userApi;
        this.listener = responseListener;
    }

    @Override
    public void onSuccess(String response) {
        this.api.saveToken(response);
        this.listener.onResponse(true, null, null, null);
    }
}
