// Stand-in for the JPush push SDK's settings (cn.jpush.android.Constants): the app key, set by
// PushInitializer.init, and the default user file value.
package cn.jpush.android;

public class Constants {
    public static String appKey = "";
    public static String DEFAULT_FILE = "";
}
