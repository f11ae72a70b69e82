// Stand-in for the JPush push SDK's obfuscated logger (cn.jpush.android.e.w): writes to android.util.Log.
package cn.jpush.android.e;

import android.util.Log;

public class w {
    public static void b() {
    }

    public static void c(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void d() {
    }

    public static void e() {
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }

    public static void h() {
    }
}
