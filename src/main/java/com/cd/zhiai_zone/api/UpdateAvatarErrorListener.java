/*
 * Answers a failed avatar upload from Volley with a debug log entry only; it holds no
 * ResponseListener, so the caller gets no callback.
 */
package com.cd.zhiai_zone.api;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class UpdateAvatarErrorListener implements Response.ErrorListener {
    final UserApi api;

    UpdateAvatarErrorListener(UserApi userApi) {
        this.api = userApi;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Log.d("BelovedAccountManager", "the err is ");
    }
}
