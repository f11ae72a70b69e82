/*
 * Requests a new token for the current user and saves it in the session along with the user id and
 * username. Both outcomes call clearRefreshing before the listener's onError hears the result.
 */
package cn.jpush.im.android.task;

import cn.jpush.im.android.ClientCore;
import cn.jpush.im.android.ImContext;
import cn.jpush.im.android.ServerConfig;
import cn.jpush.im.android.download.JsonUtil;
import cn.jpush.im.android.helpers.SessionHelper;
import cn.jpush.im.android.queue.http.HttpResponse;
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
        return get(ServerConfig.baseUrl + "/users/" + ImContext.getUserId() + "/token");
    }

    @Override
    protected boolean shouldRetry(HttpResponse response) {
        return false;
    }

    @Override
    protected void retryWithBackoff(AbstractTask task, boolean countRetry, boolean refreshToken) {
        // Whatever the caller passes, refreshToken is forced to true; the other arguments pass
        // through unchanged.
        super.retryWithBackoff(task, countRetry, true);
    }

    @Override
    protected void onError(int code, String msg) {
        clearRefreshing();
        listener.onError(code, msg);
    }

    @Override
    protected void onSuccess(String content) {
        // The token is read from the "token" key of the reply's JSON object. A reply without that
        // key passes null to saveSession.
        Map<String, String> result = JsonUtil.fromJsonToStringMap(content);
        SessionHelper.saveSession(ImContext.context, ImContext.getUserId(), ClientCore.getUsername(), result.get("token"));
        clearRefreshing();
        listener.onError(0, "Success");
    }
}
