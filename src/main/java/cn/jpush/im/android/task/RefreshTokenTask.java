package cn.jpush.im.android.task;

import com.google.gson.reflect.TypeToken;

import cn.jpush.im.android.ClientCore;
import cn.jpush.im.android.ImContext;
import cn.jpush.im.android.ServerConfig;
import cn.jpush.im.android.download.JsonUtil;
import cn.jpush.im.android.download.StringUtils;
import cn.jpush.im.android.helpers.SessionHelper;
import cn.jpush.im.android.queue.http.HttpRequestException;
import cn.jpush.im.android.queue.http.HttpResponse;
import cn.jpush.im.android.queue.http.HttpResponseException;
import cn.jpush.im.common.BaseCallback;

import java.util.Map;

/**
 * Fetches a new token for the logged-in user and stores it; the result, 0 on success, goes to the
 * listener's onError.
 */
public class RefreshTokenTask extends AbstractTask {

    public RefreshTokenTask(BaseCallback listener, boolean sync) {
        super(listener, sync);
    }

    @Override
    protected HttpResponse request() {
        String url = ServerConfig.baseUrl + "/users/" + ImContext.getUserId() + "/token";
        String authHeader = StringUtils.basicAuthHeader(String.valueOf(ImContext.getUserId()), ImContext.getToken());
        HttpResponse response = null;
        try {
            response = httpClient.get(url, authHeader);
        } catch (HttpResponseException e) {
            response = e.getResponse();
        } catch (HttpRequestException e) {
        }
        return response;
    }

    @Override
    protected boolean shouldRetry(HttpResponse response) {
        return false;
    }

    @Override
    protected void retryWithBackoff(AbstractTask task, boolean countRetry, boolean refreshToken) {
        super.retryWithBackoff(task, countRetry, true);
    }

    @Override
    protected void onError(int code, String msg) {
        clearRefreshing();
        listener.onError(code, msg);
    }

    @Override
    protected void onSuccess(String content) {
        Map<String, String> result = JsonUtil.fromJsonToStringMap(content);
        SessionHelper.saveSession(ImContext.context, ImContext.getUserId(), ClientCore.getUsername(), result.get("token"));
        clearRefreshing();
        listener.onError(0, "Success");
    }
}
