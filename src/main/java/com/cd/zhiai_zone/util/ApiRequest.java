/*
 * Sends one form-encoded POST through Volley and turns the server's JSON envelope into
 * StringCallback calls. A reply whose status is "success" hands its data field to onSuccess.
 * Otherwise statusCode decides: 120 asks HttpRequestManager to refresh the token and resend, 165
 * opens the login screen, and any other code shows the server message, then calls onError and
 * onFailure. Network errors show a toast and call onError. The URL is first rewritten by
 * HttpRequestManager.serverUrl.
 */
package com.cd.zhiai_zone.util;

import android.content.Intent;
import android.text.TextUtils;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.cd.zhiai_zone.api.StringCallback;
import com.cd.zhiai_zone.ui.personal_center_ui.LoginActivity;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

class ApiRequest extends StringRequest {
    final HttpRequestManager manager;
    private Map<String, String> params;
    private Map<String, String> headers;
    public ApiRequest(final HttpRequestManager manager, final String url, final String tag, final StringCallback callback, final Map params) {
        super(Method.POST, HttpRequestManager.serverUrl(url), new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                JSONObject json = null;
                try {
                    json = new JSONObject(response);
                    // json.get throws if status is absent; that lands in the outer catch, which
                    // calls onError.
                    if (json.get("status").equals("success")) {
                        callback.onSuccess(json.getString("data"));
                    } else {
                        try {
                            // a missing status code falls through to the message toast
                            int code = 0;
                            try {
                                code = json.getInt("statusCode");
                            } catch (Exception e) {
                            }
                            // On 120 neither onError nor onFailure is called here; the callback
                            // passes to retryWithToken and is answered by the resent request.
                            if (code == 120) {// token过期
                                manager.retryWithToken(url, tag, callback,
                                        params);
                            } else if (code == 165) {//用户未登录
                                // On 165 the callback gets no call at all. FLAG_ACTIVITY_NEW_TASK
                                // is needed because manager.context is the application context,
                                // not an Activity.
                                Intent loginIntent = new Intent(manager.context, LoginActivity.class);
                                loginIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                manager.context.startActivity(loginIntent);
                            } else {
                                ToastUtil.showToast(manager.context, json.optString("message"));
                                callback.onError();
                                callback.onFailure(response);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    callback.onError();
                }

            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                String cause="";
                try{
                    // getCause() can be null; the exception that follows is caught, cause stays
                    // empty, and the general error message is shown instead.
                    cause = error.getCause().toString();
                }catch (Exception e){
                    e.printStackTrace();
                }
                if (!TextUtils.isEmpty(cause) && cause.contains("Network is unreachable")) {
                    ToastUtil.showToast(manager.context, "当前网络不可用");
                }else {
                    ToastUtil.showToast(manager.context, error.getMessage());
                }
                callback.onError();
            }
        });

        this.manager = manager;
        this.params = params;
        this.headers = new HashMap<String, String>();
        this.setTag(tag);
    }


    @Override
    public Map<String, String> getHeaders() {
        return headers;
    }

    @Override
    protected Map<String, String> getParams() {
        // Volley form-encodes this map as the POST body. retryWithToken later adds the new token
        // to this same map object.
        return params;
    }
}
