package cn.jpush.im.android.download;

/**
 * Which call a result belongs to. The error numbers themselves are literals where they arise.
 */
public final class ErrorCode {
    /**
     * Module values, passed as the module or type argument of checkRequest and invokeCallback.
     */
    public static final int GROUP_MODULE = 1;
    public static final int LIST_MODULE = 2;
    public static final int USER_MODULE = 3;
    public static final int AVATAR_DOWNLOAD = 4;
    public static final int DOWNLOAD_FILE = 5;
    public static final int PROGRESS_UPDATE = 6;
    public static final int GET_BLACKLIST = 7;
    public static final int GET_GROUP_INFO = 8;
}
