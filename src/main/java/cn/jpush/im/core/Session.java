package cn.jpush.im.core;

/**
 * The IM session a command belongs to (the logged-in user's id and app key).
 */
public class Session {
    public long uid;
    public String appKey;
}
