/*
 * Keeps one static Toast and reuses it, so a new message replaces the text on screen instead of
 * queueing another toast. The first call's context creates the toast; later calls only update its
 * text and duration.
 */
package com.cd.zhiai_zone.util;

import android.content.Context;
import android.widget.Toast;

public class ToastUtil {
    private static Toast toast;

    public static void showToast(Context context, int stringId) {
        if (toast == null) {
            toast = toast.makeText(context, stringId, Toast.LENGTH_SHORT);
        } else {
            toast.setText(context.getString(stringId));
            toast.setDuration(Toast.LENGTH_SHORT);
        }
        toast.show();
    }

    public static void showToast(Context context, String string) {
        if (toast == null) {
            toast = toast.makeText(context, string, Toast.LENGTH_SHORT);
        } else {
            toast.setText(string);
            toast.setDuration(Toast.LENGTH_SHORT);
        }
        toast.show();
    }
}
