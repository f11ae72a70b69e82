/*
 * Parses the reply into a UserDetailInfoBean and passes it as the payload with the success flag
 * true. A request error is reported as failure with no payload, after the base class's own error
 * handling runs.
 */
package com.cd.zhiai_zone.api;

import com.cd.zhiai_zone.bean.UserDetailInfoBean;
import com.cd.zhiai_zone.util.JsonParser;

class QueryUserInfoCallback extends StringCallback {
    final UserApi api;
    final ResponseListener listener;

    QueryUserInfoCallback(UserApi userApi, ResponseListener responseListener) {
        this.api = userApi;
        this.listener = responseListener;
    }

    @Override
    public void onError() {
        super.onError();
        listener.onResponse(false, null, null, null);
    }

    @Override
    public void onSuccess(String response) {
        UserDetailInfoBean userDetailInfo = JsonParser.parseUserDetail(response);
        listener.onResponse(true, null, null, userDetailInfo);
    }
}
