/*
 * Deprecated holder of a single UserInfo, kept as given to its constructor.
 */
package cn.jpush.im.android.model.event;

import cn.jpush.im.android.model.entity.UserInfo;

@Deprecated
public class UserWrapper {

    private UserInfo user;

    public UserWrapper(UserInfo user) {
        this.user = user;
    }
}
