package cn.jpush.im.android;

/**
 * Root of the IM HTTP API, from the system property jmessage.server (e.g. http://127.0.0.1:PORT).
 */
public class ServerConfig {
    /**
     * Read once when the class loads; with the property unset, URLs begin at "/media/".
     */
    public static String baseUrl = System.getProperty("jmessage.server", "");
}
