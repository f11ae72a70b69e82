package cn.jpush.im.android.model.message;

/**
 * The sender of a message.
 */
public class Sender {
}
