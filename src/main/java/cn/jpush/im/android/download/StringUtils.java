/*
 * Static string helpers for building request pieces: Basic auth headers, storage-bucket file URLs,
 * query strings and SQL-style where clauses, plus splitting paths on the platform file separator.
 * Each method works on its own and keeps no state.
 */
package cn.jpush.im.android.download;

import android.text.TextUtils;
import android.util.Base64;

import java.io.File;

/** Helper methods for encoding requests and dealing with Strings.*/
public final class StringUtils {
    private static final String[] HEX_DIGITS = {"0", "1", "2", "3", "4", "5", "6", "7", "8", "9", "", "", "", "", "", ""};

    /**
     * Returns the text before the first separator, so "a/b/c" gives "a". A path that starts with
     * the separator gives the empty string, and null or empty input gives null.
     */
    public static String firstSegment(String filePath) {
        String result = null;
        if (!TextUtils.isEmpty(filePath)) {
            result = filePath.split(File.separator)[0];
        }
        return result;
    }

    public static String basicAuthHeader(String username, String password) {
        String auth = username + ":" + password;
        // NO_WRAP keeps the Base64 text on one line with no trailing newline, as a header value
        // needs. getBytes uses the platform default charset.
        String digest = Base64.encodeToString(auth.getBytes(), Base64.NO_WRAP);
        return "Basic " + digest;
    }

    /**
     * A style, when given, is appended after "!". For example, key "k" and style "s" give a URL
     * ending in "/k!s".
     */
    public static String buildUpaiyunUrl(String fileKey, String bucketName, String styleName) {
        String url = "http://" + bucketName + ".b0.upaiyun.com/" + fileKey;
        if (styleName != null) {
            url += ("!" + styleName);
        }
        return url;
    }

    public static String lastSegment(String filePath) {
        String fileKey = null;
        if (!TextUtils.isEmpty(filePath)) {
            // split drops trailing empty strings, so "a/b/" yields "b". A path made only of
            // separators yields an empty array, and the length check turns that into null.
            String[] segments = filePath.split(File.separator);
            if (segments.length > 0) {
                fileKey = segments[segments.length - 1];
            }
        }
        return fileKey;
    }

    public static boolean isHttps(String url) {
        // url must contain a colon, because without one indexOf returns -1 and substring throws.
        // The scheme comparison is case sensitive.
        String scheme = url.substring(0, url.indexOf(":"));
        return null != scheme ? scheme.equals("https") : false;
    }

    // the first part is joined with "?", the rest with the file separator
    public static String appendPath(String url, String... path) {
        // For example, url "u" with parts ("a", "b") gives "u?a/b". With no parts the url comes
        // back unchanged.
        String result = "" + url;
        for (int i = 0; i <= path.length - 1; i++) {
            if (i == 0)
                result += "?" + path[i];
            else
                result += File.separator + path[i];
        }
        return result;
    }

    public static String buildWhereClause(String... where) {
        // Joins each column as "col=?" with " and " between them, so ("a", "b") gives "a=? and
        // b=?". No arguments give the empty string.
        StringBuilder sb = new StringBuilder();
        int length = where.length;
        for (int i = 0; i < length; i++) {
            if (i == (length - 1)) {
                sb.append(where[i] + "=?");
            } else {
                sb.append(where[i] + "=? and ");
            }
        }
        return sb.toString();
    }

    public static boolean isEmptyText(CharSequence text) {
        return text == null || (text.length() == 0);
    }
}
