/*
 * Passes the raw reply to UserApi.saveUserInfo and then reports success with no payload; the user
 * data reaches UserApi, not the listener.
 */
package com.cd.zhiai_zone.api;

class QueryUserCallback extends StringCallback {
    final UserApi api;
    final ResponseListener listener;

    QueryUserCallback( UserApi userApi,  ResponseListener responseListener) {
        this.api = userApi;
        this.listener = responseListener;
    }

    @Override
    public void onSuccess(String response) {
        api.saveUserInfo(response);
        listener.onResponse(true, null, null, null);
    }
}
