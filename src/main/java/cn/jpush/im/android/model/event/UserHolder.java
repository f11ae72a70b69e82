/*
 * Holds one UserInfo reference, stored exactly as passed in.
 */
package cn.jpush.im.android.model.event;

import cn.jpush.im.android.model.entity.UserInfo;

public class UserHolder {

    private UserInfo user;

    public UserHolder(UserInfo user) {
        this.user = user;
    }
}
