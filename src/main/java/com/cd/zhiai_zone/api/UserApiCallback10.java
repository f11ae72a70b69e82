package com.cd.zhiai_zone.api;

class UserApiCallback10 extends StringCallback {
    final UserApi api;
    final ResponseListener listener;

    UserApiCallback10( UserApi userApi,  ResponseListener responseListener) {
        this.api = userApi;
        this.listener = responseListener;
    }

    @Override
    public void onSuccess(String response) {
        api.saveUserInfo(response);
        listener.onResponse(true, null, null, null);
    }
}
