package com.cd.zhiai_zone.api;

class UserApiResponseCallback extends ResponseCallback {
    final UserApi api;

    UserApiResponseCallback(UserApi userApi) {
        this.api = userApi;
    }
}
