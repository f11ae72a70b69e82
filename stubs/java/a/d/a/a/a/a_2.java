// Stand-in for an obfuscated Base64 encoder (a.d.a.a.a.a_2): hands on to android.util.Base64.
package a.d.a.a.a;

import android.util.Base64;

public class a_2 {
    public static char[] a(byte[] data) {
        return Base64.encodeToString(data, Base64.NO_WRAP).toCharArray();
    }
}
