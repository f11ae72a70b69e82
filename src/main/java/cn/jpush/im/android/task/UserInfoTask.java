/*
 * Fetches one user's profile by username and app key and optionally stores it. Then hands the
 * profile to the callback under ErrorCode.USER_MODULE.
 */
package cn.jpush.im.android.task;

import android.net.Uri;

import com.google.gson.reflect.TypeToken;

import cn.jpush.im.android.ServerConfig;
import cn.jpush.im.android.callback.GetUserInfoCallback;
import cn.jpush.im.android.download.DownloadManager;
import cn.jpush.im.android.download.ErrorCode;
import cn.jpush.im.android.download.JsonUtil;
import cn.jpush.im.android.internal.InternalUserInfo;
import cn.jpush.im.android.queue.http.HttpResponse;
import cn.jpush.im.android.storage.UserAvatarUpdater;

public class UserInfoTask extends AbstractTask {

    private String username;
    private String appKey;
    /**
     * When true, the profile goes through UserAvatarUpdater and the callback gets the stored
     * object.
     */
    private boolean saveLocal;

    public UserInfoTask(String username, String appKey, GetUserInfoCallback listener, boolean saveLocal, boolean sync) {
        super(listener, sync);
        this.username = username;
        this.appKey = appKey;
        this.saveLocal = saveLocal;
    }

    @Override
    protected HttpResponse request() {
        // The app key is URL-encoded as the appkey query parameter; the username goes into the
        // path as given.
        return get(ServerConfig.baseUrl + "/users/" + username + "?appkey=" + Uri.encode(appKey));
    }

    @Override
    protected void onError(int code, String msg) {
        super.onError(code, msg);
        DownloadManager.invokeCallback(listener, code, msg, ErrorCode.USER_MODULE);
    }

    @Override
    protected void onSuccess(String content) {
        super.onSuccess(content);
        InternalUserInfo userInfo = JsonUtil.fromJsonSerializeNulls(content, new TypeToken<InternalUserInfo>() {
        });
        if (saveLocal) {
            UserAvatarUpdater.prepare();
            UserAvatarUpdater.save(userInfo, false);
            // Reading back by id matters when the user was already stored. In that case save
            // updates the stored object instead of replacing it, so this returns that object
            // rather than the parsed one.
            userInfo = UserAvatarUpdater.getUserInfo(userInfo.getUserId());
        }
        DownloadManager.invokeCallback(listener, 0, "Success", ErrorCode.USER_MODULE, userInfo);
    }
}
