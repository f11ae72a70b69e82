/*
 * Answers session questions for the rest of the SDK: the app key from the manifest metadata, the
 * username and notification mode kept in static fields here, the user id held by ImContext, and
 * the connection state reported by the push layer.
 */
package cn.jpush.im.android;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import cn.jpush.android.api.PushInitializer;

/**
 * Session state: the app key, the logged-in user, the notification mode and the connection state
 * (the IM traffic rides on the push service's connection).
 */
public class ClientCore {

    private static String username;
    /**
     * Stays 0 until setNotificationMode is called.
     */
    private static int notificationMode = 0;

    /**
     * Needs ImContext.context set first, or the package manager lookup throws a
     * NullPointerException.
     */
    public static String getAppKey() {
        String key = null;
        try {
            ApplicationInfo info = ImContext.context.getPackageManager().getApplicationInfo(
                    ImContext.context.getPackageName(), PackageManager.GET_META_DATA);
            if (info.metaData != null) {
                key = info.metaData.getString("JPUSH_APPKEY");
            }
        } catch (PackageManager.NameNotFoundException e) {
        }
        // Falls back to the package name when the package lookup fails or the metadata has no
        // JPUSH_APPKEY entry.
        return key != null ? key : ImContext.context.getPackageName();
    }

    public static String getUsername() {
        return username;
    }

    public static void setUsername(String name) {
        username = name;
    }

    public static long getUid() {
        return ImContext.getUserId();
    }

    public static int getNotificationMode() {
        return notificationMode;
    }

    public static void setNotificationMode(int mode) {
        notificationMode = mode;
    }

    public static boolean isConnected() {
        return PushInitializer.isConnected();
    }
}
