/*
 * Lazily creates one shared instance and one Volley RequestQueue, and wraps each POST in an
 * ApiRequest with a 20-second timeout and one retry. It can replace the fixed backend host in URLs
 * with a system property value. When ApiRequest reports an expired token, it fetches a new one
 * with the stored refresh token, saves it, and resends the original request. getInstance must run
 * before any request or cancelRequests call, because the queue starts null.
 */
package com.cd.zhiai_zone.util;

import android.content.Context;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.cd.zhiai_zone.api.StringCallback;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;

public class HttpRequestManager {
    private static volatile RequestQueue requestQueue;
    Context context;
    private static HttpRequestManager instance;

    private HttpRequestManager(Context context) {
        // Keeps the application context, which ApiRequest uses for toasts and to start the login
        // screen.
        this.context = context.getApplicationContext();
    }

    public static HttpRequestManager getInstance(Context context) {
        if (HttpRequestManager.instance == null) {
            HttpRequestManager.instance = new HttpRequestManager(context);
            HttpRequestManager.requestQueue = Volley.newRequestQueue(context);
        }
        return HttpRequestManager.instance;
    }

    /**
     * 把请求地址中的后台主机换成系统属性 zhiai.server 的值；未设置时地址不变
     */
    public static String serverUrl(String url) {
        String server = System.getProperty("zhiai.server");
        if (server == null || url == null) {
            return url;
        }
        // The lookahead requires the host to end at /, :, ? or the end of the string, so a longer
        // host sharing the prefix is left unchanged. quoteReplacement keeps any $ or \ in the
        // property value literal.
        return url.replaceFirst("^http://203\\.0\\.113\\.10?(?=[/:?]|$)", Matcher.quoteReplacement(server));
    }

    void retryWithToken(final String url, final String tag,
                        final StringCallback callback, final Map<String, String> params) {
        final String refreshToken = PrefsHelper
                .getString(context, "refreshToken");
        String postUrl = String.format("http://203.0.113.10/sso/mUser/refreshToken?freshToken=%s", refreshToken);
        postRequest(postUrl, "",
                new StringCallback() {
                    @Override
                    public void onSuccess(String result) {
                        String token = JsonParser.getJsonString(result, "token");
                        PrefsHelper
                                .putString(context, "token", token);
                        // The token goes into the same params map the failed request carried, so
                        // the retry sends the original parameters plus the new token.
                        params.put("token", token);
                        HttpRequestManager.this.postRequest(url, tag, callback, (HashMap) params);
                    }
                }, new HashMap<String, String>());
    }

    public void cancelRequests(String tag) {
        requestQueue.cancelAll(tag);
    }

    public void postRequest(String url, final String tag, final StringCallback callback) {
        ApiRequest request = new ApiRequest(this, url, tag, callback, new HashMap<String, String>());
        request.setRetryPolicy(new DefaultRetryPolicy(20000, 1, 1.0f));
        requestQueue.add(request);
    }

    public void postRequest(String url, final String tag,
                            final StringCallback callback, final HashMap<String, String> params) {
        ApiRequest request = new ApiRequest(this, url, tag, callback, params);
        request.setRetryPolicy(new DefaultRetryPolicy(20000, 1, 1.0f));
        requestQueue.add(request);
    }
}
