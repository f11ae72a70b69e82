/*
 * Shows the newly uploaded avatar once the server accepts it: a successful response is read as a
 * user detail record and its image path is loaded into the fragment's avatar view.
 */
package com.cd.zhiai_zone.ui;

import com.cd.zhiai_zone.api.ResponseCallback;
import com.cd.zhiai_zone.bean.UserDetailInfoBean;
import com.cd.zhiai_zone.util.AppConstants;
import com.nostra13.universalimageloader.core.ImageLoader;

class AvatarCallback extends ResponseCallback {
    final PersonalCenterFragment fragment;

    AvatarCallback(PersonalCenterFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onResponse(boolean success, String responseCode, String message, Object obj) {
        super.onResponse(success, responseCode, message, obj);
        // A failed upload leaves the locally shown cropped image in place.
        if (!success) {
            return;
        }
        UserDetailInfoBean bean = (UserDetailInfoBean) obj;
        String path = bean.getPath();
        ImageLoader.getInstance().displayImage(
                path, this.fragment.avatarImage, AppConstants.avatarOptions);
    }
}
