/*
 * User event kinds: logout, account deletion and password change.
 */
package cn.jpush.im.android.model.event;

public enum UserEventType {
    user_logout, user_deleted, user_password_change
}
