/*
 * Reports success with no payload once the password reset request succeeds; the reply body is not
 * read.
 */
package com.cd.zhiai_zone.api;

class ResetPasswordCallback extends StringCallback {
    final UserApi api;
    final ResponseListener listener;

    ResetPasswordCallback(UserApi userApi, ResponseListener responseListener) {
        this.api = userApi;
        this.listener = responseListener;
    }

    @Override
    public void onSuccess(String response) {
        this.listener.onResponse(true, null, null, null);
    }
}
