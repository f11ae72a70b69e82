/*
 * Handles Volley's string reply to an avatar upload directly, without StringCallback. The user
 * record is read from the reply's data field and parsed into a UserDetailInfoBean. Success is
 * reported only when that bean is non-null, and the bean is passed as the payload.
 */
package com.cd.zhiai_zone.api;

import android.util.Log;

import com.android.volley.Response;
import com.cd.zhiai_zone.bean.UserDetailInfoBean;
import com.cd.zhiai_zone.util.JsonParser;

class UpdateAvatarCallback implements Response.Listener<String> {
    final UserApi api;
    final ResponseListener listener;

    UpdateAvatarCallback(UserApi userApi, ResponseListener responseListener) {
        this.api = userApi;
        this.listener = responseListener;
    }

    @Override
    public void onResponse(String response) {
        Log.d("BelovedAccountManager", "the response is" + response);
        String data = JsonParser.getJsonString(response, "data");
        UserDetailInfoBean userDetailInfo = JsonParser.parseUserDetail(data);
        this.listener.onResponse(userDetailInfo != null, null, null, userDetailInfo);
    }
}
