// Stand-in for the JPush push service start (cn.jpush.android.api.PushInitializer). It takes the app
// key from the manifest's JPUSH_APPKEY meta-data, else the package name, and counts as connected
// from then on until the push service is stopped (d.c).
package cn.jpush.android.api;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import cn.jpush.android.Constants;

public class PushInitializer {
    public static boolean started = false;

    public static void init(Context context) {
        String key = null;
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(
                    context.getPackageName(), PackageManager.GET_META_DATA);
            if (info.metaData != null) {
                key = info.metaData.getString("JPUSH_APPKEY");
            }
        } catch (PackageManager.NameNotFoundException e) {
        }
        Constants.appKey = key != null ? key : context.getPackageName();
        started = true;
    }

    public static boolean isConnected() {
        return started && !"c".equals(d.last);
    }
}
