/*
 * Send-side and receive-side message states; a new Message starts as created.
 */
package cn.jpush.im.android.model.content;

public enum MessageStatus {
    created, send_success, send_fail, send_going, send_draft, receive_success, receive_going, receive_fail
}
