/*
 * Whether a message is sent or received; Message defaults to send.
 */
package cn.jpush.im.android.model.content;

public enum Direction {
    send, receive
}
