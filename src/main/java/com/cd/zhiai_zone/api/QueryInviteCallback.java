/*
 * Parses the invite reply into a UserInviteBean with JsonParser.parseUserInvite and passes it as
 * the payload. The success flag is true whatever the parse yields.
 */
package com.cd.zhiai_zone.api;

import com.cd.zhiai_zone.bean.UserInviteBean;
import com.cd.zhiai_zone.util.JsonParser;

class QueryInviteCallback extends StringCallback {
    final UserApi api;
    final ResponseListener listener;

    QueryInviteCallback(UserApi userApi, ResponseListener responseListener) {
        this.api = userApi;
        this.listener = responseListener;
    }

    @Override
    public void onSuccess(String response) {
        UserInviteBean inviteBean = JsonParser.parseUserInvite(response);
        listener.onResponse(true, null, null, inviteBean);
    }
}
