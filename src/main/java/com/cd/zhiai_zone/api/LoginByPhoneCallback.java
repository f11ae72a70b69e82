package com.cd.zhiai_zone.api;

import android.content.Context;

/** A login by phone is answered as a login by name: the same info is saved and refreshed. */
class LoginByPhoneCallback extends LoginByLoginNameCallback {

    /**
     * This adds no behaviour. Saving, refreshing and reporting are inherited unchanged.
     */
    LoginByPhoneCallback(UserApi userApi, Context context, ResponseListener responseListener) {
        super(userApi, context, responseListener);
    }
}
