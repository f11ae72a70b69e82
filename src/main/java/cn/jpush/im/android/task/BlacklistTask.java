/*
 * Fetches the current user's blacklist from the server, stores each returned user locally marked
 * as blacklisted, then passes the list to the GetUserListCallback. The request runs through
 * AbstractTask's start flow, so retries and token refresh happen there, and only final results
 * reach onSuccess or onError here.
 */
package cn.jpush.im.android.task;

import com.google.gson.reflect.TypeToken;

import cn.jpush.android.util.Logger;
import cn.jpush.im.android.ImContext;
import cn.jpush.im.android.ServerConfig;
import cn.jpush.im.android.callback.GetUserListCallback;
import cn.jpush.im.android.download.DownloadManager;
import cn.jpush.im.android.download.ErrorCode;
import cn.jpush.im.android.download.JsonUtil;
import cn.jpush.im.android.download.StringUtils;
import cn.jpush.im.android.internal.InternalUserInfo;
import cn.jpush.im.android.queue.http.HttpRequestException;
import cn.jpush.im.android.queue.http.HttpResponse;
import cn.jpush.im.android.queue.http.HttpResponseException;
import cn.jpush.im.android.storage.UserAvatarUpdater;

import java.util.List;

public class BlacklistTask extends AbstractTask {

    public BlacklistTask(GetUserListCallback listener, boolean sync) {
        super(listener, sync);
    }

    private String buildUrl() {
        long userId = ImContext.getUserId();
        String url = null;
        // A user id of 0 yields no URL. request then returns null, which handleResponse retries
        // and finally reports as 871102.
        if (0 != userId) {
            url = ServerConfig.baseUrl + "/users/" + userId +
                    "/blacklist";
        }
        return url;
    }

    @Override
    protected HttpResponse request() {
        HttpResponse response = null;
        String url = buildUrl();
        if (null != url) {
            String authHeader = StringUtils.basicAuthHeader(String.valueOf(ImContext.getUserId()), ImContext.getToken());
            try {
                response = httpClient.get(url, authHeader);
            } catch (HttpResponseException e) {
                response = e.getResponse();
            } catch (HttpRequestException e) {
            }
        } else {
            Logger.trace();
        }
        return response;
    }


    @Override
    protected void onError(int code, String msg) {
        super.onError(code, msg);
        // Passes the final code and message to the listener, tagged with the GET_BLACKLIST
        // operation.
        DownloadManager.invokeCallback(listener, code, msg, ErrorCode.GET_BLACKLIST);
    }

    @Override
    protected void onSuccess(String content) {
        super.onSuccess(content);
        List<InternalUserInfo> blacklist = JsonUtil.fromJsonSerializeNulls(content, new TypeToken<List<InternalUserInfo>>() {
        });
        // The updater is prepared and reset once before the loop. Each user is then flagged with 1
        // and saved.
        UserAvatarUpdater.prepare();
        UserAvatarUpdater.reset();
        for (InternalUserInfo userInfo : blacklist) {
            userInfo.setIsInBlacklist(1);
            UserAvatarUpdater.save(userInfo, true);
        }
        // The callback runs only after every user has been saved, with status 0 and the parsed
        // list.
        DownloadManager.invokeCallback(listener, 0, "Success", ErrorCode.GET_BLACKLIST, blacklist);
    }
}
