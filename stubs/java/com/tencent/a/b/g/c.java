// Stand-in for the WeChat SDK's API factory (WXAPIFactory), under the obfuscated name the app
// uses; no registry serves the SDK. a(Context, appId) = createWXAPI.
package com.tencent.a.b.g;

import android.content.Context;

public class c {
    public static a_2 a(Context context, String appId) {
        return new a_2(context);
    }
}
