/*
 * Persists the login in private SharedPreferences and copies it into ImContext and ClientCore.
 * Saving and clearing both end with restoreSession, so the in-memory state matches what was just
 * written.
 */
package cn.jpush.im.android.helpers;

import android.content.Context;
import android.content.SharedPreferences;

import cn.jpush.im.android.ClientCore;
import cn.jpush.im.android.ImContext;

/**
 * The stored login (user id, username and token), kept in the SDK's preferences.
 */
public class SessionHelper {

    private static final String PREFS = "jmessage_session";

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static void saveSession(Context context, long uid, String username, String token) {
        // commit writes synchronously, so the restoreSession call that follows reads the new
        // values.
        prefs(context).edit().putLong("uid", uid).putString("username", username)
                .putString("token", token).commit();
        restoreSession(context);
    }

    static void restoreSession(Context context) {
        SharedPreferences prefs = prefs(context);
        // Missing entries give uid 0, which DownloadManager.checkRequest treats as not logged in,
        // and a null token and username.
        ImContext.setUserId(prefs.getLong("uid", 0));
        ImContext.setToken(prefs.getString("token", null));
        ClientCore.setUsername(prefs.getString("username", null));
    }

    public static void clearSession(Context context, String username, long logoutTime) {
        // Removes every key in this preferences file; the restore that follows resets the uid to 0
        // and the token and username to null.
        prefs(context).edit().clear().commit();
        restoreSession(context);
    }
}
