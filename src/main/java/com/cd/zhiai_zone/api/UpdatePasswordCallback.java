/*
 * Tells the listener of success with no payload once the password update succeeds. Nothing is read
 * from the reply.
 */
package com.cd.zhiai_zone.api;

class UpdatePasswordCallback extends StringCallback {
    final UserApi api;
    final ResponseListener listener;

    UpdatePasswordCallback(UserApi userApi, ResponseListener responseListener) {
        this.api = userApi;
        this.listener = responseListener;
    }

    @Override
    public void onSuccess(String response) {
        listener.onResponse(true, null, null, null);
    }
}
