/*
 * ResponseCallback subclass that keeps the UserApi passed to its constructor in a final field.
 */
package com.cd.zhiai_zone.api;

class RefreshUserInfoCallback extends ResponseCallback {
    final UserApi api;

    RefreshUserInfoCallback(UserApi userApi) {
        this.api = userApi;
    }
}
