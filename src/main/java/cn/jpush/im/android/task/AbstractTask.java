/*
 * Base class for asynchronous HTTP tasks. execute or start submits a job to TaskFuture that calls
 * the subclass's request(), and handleResponse then routes the reply to onSuccess, onError or a
 * retry. Retries sleep with exponential backoff on the worker thread and restart the same task, so
 * retryCount grows across attempts until it reaches 3. A 401 reply starts a token-refresh task.
 * While the shared refreshing flag is set, ordinary tasks keep backing off instead of sending
 * requests, until clearRefreshing resets it. With sync set, start blocks until the submitted job
 * finishes.
 */
package cn.jpush.im.android.task;

import cn.jpush.android.util.Logger;
import cn.jpush.im.android.ImContext;
import cn.jpush.im.android.concurrent.TaskFuture;
import cn.jpush.im.android.download.StringUtils;
import cn.jpush.im.android.queue.client.HttpClient;
import cn.jpush.im.android.queue.http.HttpRequestException;
import cn.jpush.im.android.queue.http.HttpResponse;
import cn.jpush.im.android.queue.http.HttpResponseException;
import cn.jpush.im.common.BaseCallback;

import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class AbstractTask {
    /**
     * Created once when the class loads and shared by all tasks. Each request still sends an auth
     * header built from the current token.
     */
    protected static HttpClient httpClient = new HttpClient(ImContext.getToken());
    /**
     * Shared by all tasks. It is true from the moment a token refresh starts until clearRefreshing
     * is called.
     */
    protected static AtomicBoolean refreshing = new AtomicBoolean(false);
    protected TaskFuture future;
    protected BaseCallback listener = null;
    protected boolean sync = false;
    private boolean cancelled = false;
    /**
     * Counts retries for this task instance. handleResponse and shouldRetry stop retrying once it
     * reaches 3.
     */
    protected int retryCount = 0;

    protected AbstractTask(BaseCallback listener, boolean sync){
        this.listener = listener;
        this.sync = sync;
    }

    protected abstract HttpResponse request();

    /** GETs url as the logged-in user; an error reply comes back too, no reply as null. */
    protected HttpResponse get(String url) {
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

    protected void onError(int code, String msg) {
    }

    protected void handleResponse(HttpResponse response) {
        int code = 0;
        String msg = "";
        if (response != null) {
            Logger.info("AbstractTask", "get response : code = " + response.statusCode + " content = " + response.content);
            // Retry decisions come first, so a 5xx or 401 with retries left never reaches the
            // error mapping below. After three retries, a 5xx falls through to the error body or
            // to 871104.
            if (shouldRetry(response))
                return;
            if (response.statusCode >= 200 && response.statusCode < 300) {
                onSuccess(response.content);
                return;
            } else if(response.statusCode >= 300 && response.statusCode < 400) {
                // Any 3xx that reaches this point is reported as 871103 with an empty message.
                code = 871103;
            }else if (null != response.errorBody && null != response.errorBody.error) {
                code = response.errorBody.error.code;
                msg = response.errorBody.error.message;
            } else {
                code = 871104;
            }
        } else {
            // A null response means the request failed with no reply. It is retried up to three
            // times and then reported as 871102.
            if (retryCount < 3) {
                retryWithBackoff(this, true, false);
                return;
            } else {
                code = 871102;
            }
        }
        onError(code, msg);
    }

    protected void retryWithBackoff(AbstractTask task, final boolean countRetry, final boolean refreshToken) {
        if (countRetry)
            task.retryCount++;
        try {
            // The wait doubles with each retry: once the count is bumped to 1, 2 and 3, the waits
            // are 2, 4 and 8 seconds. An uncounted wait during a refresh uses the current count,
            // so it is 1 second at count 0.
            Thread.sleep((long) (1000 * Math.pow(2, task.retryCount)));
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        // Restarting resubmits the same instance, so its retryCount and listener carry over, and
        // refreshToken is passed through unchanged.
        task.start(refreshToken);
    }

    public static void clearRefreshing() {
        refreshing.set(false);
    }

    public final void start(final Boolean refreshToken) {
        // The flag is set before submitting, so any task started from now on sees the refresh and
        // holds off.
        if(refreshToken) {
            // 即将更新token，设置refreshing = true
            refreshing.set(true);
        }
        future = TaskFuture.submit(new Callable<Object>() {
            public Object call() {
                try {
                    // A task that finds a refresh in progress waits and resubmits without using up
                    // a retry. It keeps looping this way until the flag is cleared.
                    if (!refreshToken && refreshing.get()) {
                        // refreshing，非刷新token请求，sleep后再次请求
                        Logger.trace();
                        retryWithBackoff(AbstractTask.this, false, false);
                    } else {
                        new StringBuilder().append(AbstractTask.this).append(" token is ").append(ImContext.getToken());
                        Logger.trace();
                        HttpResponse response = request();
                        handleResponse(response);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return null;
            }
        });

        // In sync mode the caller's thread blocks on the job. An interrupt is only printed, and
        // the method then returns.
        if (sync) {
            try {
                future.await();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }


    protected void onSuccess(String content) {

    }

    public void execute() {
        start(false);
    }

    /**
     * 对于5xx需要sleep后重试。
     * 对于401（token过期），需要刷新token后再重试。
     * 其他情况返回false，由调用方作错误返回。
     */
    protected boolean shouldRetry(HttpResponse response) {
        // A 5xx is retried after a backoff. A 401 starts a RefreshTokenTask with refreshToken
        // true, and only that task's error callback retries this task here. Returning true tells
        // handleResponse to report nothing.
        if ((response.statusCode >= 500) && retryCount < 3) {
            retryWithBackoff(AbstractTask.this, true, false);
        } else if (401 == response.statusCode && retryCount < 3) {
            new RefreshTokenTask(new BaseCallback(false) {
                @Override
                public void onError(int code, String msg) {
                    retryWithBackoff(AbstractTask.this, true, false);
                }
            }, false).start(true);

        } else {
            return false;
        }
        return true;
    }

    public synchronized boolean isCancelled() {
        return cancelled;
    }
}
