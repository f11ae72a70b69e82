/*
 * Stores a successful user detail response on the fragment, then asks the owning load task to
 * publish progress, which redraws the profile views; failures change nothing.
 */
package com.cd.zhiai_zone.ui;

import com.cd.zhiai_zone.api.ResponseCallback;
import com.cd.zhiai_zone.bean.UserDetailInfoBean;

class UserDetailCallback extends ResponseCallback {
    final UserInfoLoadTask task;

    UserDetailCallback(UserInfoLoadTask task) {
        super();
        this.task = task;
    }

    @Override
    public void onResponse(boolean success, String responseCode, String message, Object obj) {

        super.onResponse(success, responseCode, message, obj);
        if (!success) {
            return;
        }
        // Stored before publishing because applyUserInfo reads this field.
        this.task.fragment.userDetailInfo = (UserDetailInfoBean) obj;
        this.task.publishUserInfo(new String[]{""});
    }
}
