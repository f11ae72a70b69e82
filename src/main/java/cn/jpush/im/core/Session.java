package cn.jpush.im.core;

/**
 * The IM session a command belongs to.
 */
public class Session {
}
