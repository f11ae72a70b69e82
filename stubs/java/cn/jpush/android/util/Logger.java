// Stand-in for the JPush push SDK's logger (cn.jpush.android.util.Logger): writes to android.util.Log.
package cn.jpush.android.util;

import android.util.Log;

public class Logger {
    public static void error(String tag, String msg) {
        Log.e(tag, msg);
    }

    public static void error(String tag, String msg, Throwable t) {
        Log.e(tag, msg, t);
    }

    public static void error() {
    }

    public static void info(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void warn() {
    }

    public static void warn(String tag, String msg) {
        Log.w(tag, msg);
    }

    public static void trace() {
    }

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }
}
