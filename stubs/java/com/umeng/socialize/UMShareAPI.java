// Stand-in for the sign-in service of the Umeng social share SDK (com.umeng.socialize), which no
// registry serves. It signs in the identity given by the system properties umeng.openid,
// umeng.unionid, umeng.nickname, umeng.sex and umeng.headimgurl (a test or the start sets them).
// Without umeng.openid no platform app is installed: isInstall answers false. Answers arrive on
// the main thread, as the SDK's do.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.view.UMFriendListener;

import java.util.HashMap;
import java.util.Map;

public class UMShareAPI {

    private static final UMShareAPI instance = new UMShareAPI();
    private final Handler handler = new Handler(Looper.getMainLooper());

    public static UMShareAPI get(Context context) {
        return instance;
    }

    /**
     * The platform is ignored: one property decides for all, where the SDK checks each platform's
     * own app.
     */
    public boolean isInstall(Activity activity, SHARE_MEDIA platform) {
        return System.getProperty("umeng.openid") != null;
    }

    /** Action 0: answers the identity's openid and unionid. */
    public void doOauthVerify(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        answer(platform, 0, identity("openid", "unionid"), listener);
    }

    /** Action 2: answers the identity's profile. */
    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        answer(platform, 2, identity("openid", "unionid", "nickname", "sex", "headimgurl"), listener);
    }

    /** Action 1: nothing is kept, so the authorization is simply gone. */
    public void deleteOauth(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        answer(platform, 1, new HashMap<String, String>(), listener);
    }

    /** The identity has no friends here: answers an empty list. */
    public void getFriend(Activity activity, final SHARE_MEDIA platform, final UMFriendListener listener) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onComplete(platform, 3, new HashMap<String, Object>());
            }
        });
    }

    /** No platform app is started, so there is no result to take. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    private static Map<String, String> identity(String... keys) {
        Map<String, String> map = new HashMap<>();
        for (String key : keys) {
            String value = System.getProperty("umeng." + key);
            if (value != null) {
                map.put(key, value);
            }
        }
        return map;
    }

    private void answer(final SHARE_MEDIA platform, final int action, final Map<String, String> data,
            final UMAuthListener listener) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onComplete(platform, action, data);
            }
        });
    }
}
