// Stand-in for the JPush push SDK's obfuscated API class (cn.jpush.android.api.d): b resumes and c
// stops the push service; it keeps which of the two was called last.
package cn.jpush.android.api;

import android.content.Context;

public class d {
    public static String last;

    public static void b(Context context) {
        last = "b";
    }

    public static void c(Context context) {
        last = "c";
    }
}
