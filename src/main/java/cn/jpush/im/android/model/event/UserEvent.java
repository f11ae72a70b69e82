/*
 * Pairs a UserInfo with a UserEventType, both stored exactly as given.
 */
package cn.jpush.im.android.model.event;

import cn.jpush.im.android.model.entity.UserInfo;

public class UserEvent {
    private UserInfo user;
    private UserEventType type;

    public UserEvent(UserInfo user, UserEventType type) {
        this.user = user;
        this.type = type;
    }
}
