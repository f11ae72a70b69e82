/*
 * Single shared entry point that sends GETs through one async or one sync HTTP client and checks a
 * call's preconditions (SDK initialised, user logged in) before it runs. Results reach callbacks
 * through invokeCallback, which picks the thread: the main thread for UI callbacks, otherwise the
 * calling thread. deliver then calls the callback's onSuccess or onProgress by its runtime type,
 * and onError for any other type.
 */
package cn.jpush.im.android.download;

import android.text.TextUtils;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.SyncHttpClient;

import cn.jpush.im.android.ImContext;
import cn.jpush.im.android.callback.DownloadAvatarCallback;
import cn.jpush.im.android.callback.DownloadCompletionCallback;
import cn.jpush.im.android.callback.GetGroupInfoCallback;
import cn.jpush.im.android.callback.GetGroupMembersCallback;
import cn.jpush.im.android.callback.GetNoDisturbListCallback;
import cn.jpush.im.android.callback.GetUserInfoCallback;
import cn.jpush.im.android.callback.GetUserListCallback;
import cn.jpush.im.android.callback.ProgressUpdateCallback;
import cn.jpush.im.android.concurrent.TaskExecutor;
import cn.jpush.im.android.model.entity.GroupInfo;
import cn.jpush.im.android.model.entity.UserInfo;
import cn.jpush.im.common.BaseCallback;

import java.io.File;
import java.util.List;

/**
 * Checks a call's preconditions and delivers results to the callbacks, on the main thread for UI
 * callbacks.
 */
public class DownloadManager {

    /**
     * Created eagerly, so both HTTP clients exist from first class use.
     */
    private static final DownloadManager instance = new DownloadManager();
    private final AsyncHttpClient client = new AsyncHttpClient();
    private final SyncHttpClient syncClient = new SyncHttpClient();

    public static DownloadManager getInstance() {
        return instance;
    }

    /** GETs the url; the handler gets the reply, on the calling thread if it has no looper. */
    public void download(String url, a.b.a.a.a.e handler) {
        (handler.getUseSynchronousMode() ? syncClient : client).get(url, handler);
    }

    /**
     * With no callback a failed check is reported only through the false return, since
     * invokeCallback ignores a null callback.
     */
    public static boolean checkRequest(String api) {
        return checkRequest(api, null, 0);
    }

    /**
     * The init check comes first, so with no context the caller gets the "not init" status even
     * when no user is logged in. Each failure hands the callback a fixed status and message.
     */
    public static boolean checkRequest(String api, BaseCallback callback, int module) {
        if (ImContext.context == null) {
            invokeCallback(callback, 871308, "SDK have not init yet.", module);
            return false;
        }
        // A user id of 0 means no login; SessionHelper restores 0 when no uid is stored or after
        // the session is cleared.
        if (ImContext.getUserId() == 0) {
            invokeCallback(callback, 871300, "Have not logged in.", module);
            return false;
        }
        return true;
    }

    public static boolean checkListRequest(String api, BaseCallback callback, int module) {
        return checkRequest(api, callback, module);
    }

    /**
     * True only for a non-null, non-empty value.
     */
    public static boolean checkValue(String api, String value) {
        return !TextUtils.isEmpty(value);
    }

    public static long getTimestamp() {
        return System.currentTimeMillis();
    }

    public static void invokeCallback(final BaseCallback callback, final int status, final String desc,
                                      int type, final Object... result) {
        if (null == callback) {
            return;
        }
        // The result array is captured in a Runnable so that delivery can be deferred to the main
        // thread.
        Runnable delivery = new Runnable() {
            public void run() {
                deliver(callback, status, desc, result);
            }
        };
        // UI callbacks are posted and run later on the main looper. The others run synchronously
        // on the caller's thread before this method returns.
        if (callback.isUiCallback()) {
            TaskExecutor.UI_EXECUTOR.execute(delivery);
        } else {
            delivery.run();
        }
    }

    @SuppressWarnings("unchecked")
    private static void deliver(BaseCallback callback, int status, String desc, Object[] result) {
        // With no result values the first value is null, so a status-only call still reaches
        // onSuccess, with a null payload.
        Object first = result.length > 0 ? result[0] : null;
        // The checks run in this order and the first match wins. A result of the wrong type throws
        // ClassCastException here, on the main thread for UI callbacks. GetNoDisturbListCallback
        // gets a second list from result[1], or null when only one value was passed.
        if (callback instanceof GetGroupInfoCallback) {
            ((GetGroupInfoCallback) callback).onSuccess(status, desc, (GroupInfo) first);
        } else if (callback instanceof GetUserListCallback) {
            ((GetUserListCallback) callback).onSuccess(status, desc, (List<UserInfo>) first);
        } else if (callback instanceof GetNoDisturbListCallback) {
            ((GetNoDisturbListCallback) callback).onSuccess(status, desc, (List<UserInfo>) first,
                    result.length > 1 ? (List<GroupInfo>) result[1] : null);
        } else if (callback instanceof GetUserInfoCallback) {
            ((GetUserInfoCallback) callback).onSuccess(status, desc, (UserInfo) first);
        } else if (callback instanceof GetGroupMembersCallback) {
            ((GetGroupMembersCallback) callback).onSuccess(status, desc, (List<UserInfo>) first);
        } else if (callback instanceof DownloadCompletionCallback) {
            ((DownloadCompletionCallback) callback).onSuccess(status, desc, (File) first);
        } else if (callback instanceof DownloadAvatarCallback) {
            ((DownloadAvatarCallback) callback).onSuccess(status, desc, (File) first);
        } else if (callback instanceof ProgressUpdateCallback) {
            ((ProgressUpdateCallback) callback).onProgress((Double) first);
        } else {
            // Any callback type not matched above gets onError with the status and message
            // unchanged.
            callback.onError(status, desc);
        }
    }
}
