package cn.jpush.im.android;

import android.content.Context;

/**
 * Process-wide holder of the application context, the app key and the logged-in user's id and
 * token.
 */
public class ImContext {

    /**
     * Stays null until setContext runs; checkRequest reports that as the SDK not being
     * initialised.
     */
    public static Context context;
    private static String appKey;
    /**
     * 0 until a session is restored or saved; checkRequest treats 0 as not logged in.
     */
    private static long userId;
    private static String token;

    public static void setContext(Context ctx) {
        context = ctx;
    }

    public static void setAppKey(String key) {
        appKey = key;
    }

    public static String getAppKey() {
        return appKey;
    }

    public static long getUserId() {
        return userId;
    }

    public static void setUserId(long uid) {
        userId = uid;
    }

    public static String getToken() {
        return token;
    }

    public static void setToken(String t) {
        token = t;
    }
}
