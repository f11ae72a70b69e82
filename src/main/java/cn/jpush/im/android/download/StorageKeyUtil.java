package cn.jpush.im.android.download;

import android.text.TextUtils;

import java.io.File;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class StorageKeyUtil {
    private static Pattern pattern = null;
    private static Matcher matcher = null;

    public static synchronized boolean isValidFileName(String fileName) {
        if (TextUtils.isEmpty(fileName))
            return false;
        else {
            // Requires 4 to 128 characters in total, starting with a letter or digit.
            String regexp = "^[0-9a-zA-Z][a-zA-Z0-9_\\-@\\.]{3,127}$";
            // Recompiled on every call and stored in shared static fields; the method is
            // synchronized, so one caller at a time uses them.
            pattern = Pattern.compile(regexp);
            matcher = pattern.matcher(fileName);
            return matcher.find();
        }
    }

    public static boolean isCloudPath(String path) {
        if (TextUtils.isEmpty(path)) {
            return false;
        } else {
            if (path.startsWith("qiniu") || path.startsWith("upyun")) {
                // Only the exact form prefix/segment/segment is accepted, for example "qiniu/a/b".
                return path.split(File.separator).length == 3;
            }
        }
        return false;
    }
}
