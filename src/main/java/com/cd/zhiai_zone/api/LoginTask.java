/*
 * Runs a third-party sign-in through UMShareAPI for a platform chosen by an integer code, and can
 * later revoke that platform's authorization. start maps the code to a SHARE_MEDIA value and
 * begins OAuth. On completion, authListener saves the code through PrefsHelper and then requests
 * the user's profile; that result comes back into the same listener and is passed to the
 * ResponseListener. stop reads the saved code, not the field, to choose which authorization to
 * delete.
 */
package com.cd.zhiai_zone.api;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import com.cd.zhiai_zone.util.PrefsHelper;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.view.UMFriendListener;

import java.util.Map;

/**
 *
 * 三方登陆任务类
 *
 */

public class LoginTask {

    Activity activity;
    ResponseListener listener;
    UMShareAPI shareApi;
    int type;
    private SHARE_MEDIA media;

    /**
     *
     * @param type   登陆方式  1：QQ  2：微信  3：新浪微博
     * @param context  需为Activity
     * @param listener 登陆后回调监听
     */
    public LoginTask(int type, Context context, ResponseListener listener) {
        this.type = type;
        // The cast throws ClassCastException when the context is not an Activity, so callers must
        // pass one.
        this.activity = (Activity) context;
        this.listener = listener;

        shareApi = UMShareAPI.get(context);
    }


    public void start() {
        switch (type) {
            case 1:
                media = SHARE_MEDIA.QQ;
                break;
            case 2:
                media = SHARE_MEDIA.WEIXIN;
                break;
            case 3:
                media = SHARE_MEDIA.SINA;
                break;
        }

        // When the client app for the chosen platform is not installed, nothing happens and the
        // listener is never called.
        if (shareApi.isInstall(activity, media)) {
            shareApi.doOauthVerify(activity, media, authListener);
        }
    }

    public void stop() {
        // Uses the code saved by the last completed sign-in; for any other value, media keeps
        // whatever it held before.
        switch (PrefsHelper.getThirdLoginType(activity)) {
            case 1:
                media = SHARE_MEDIA.QQ;
                break;
            case 2:
                media = SHARE_MEDIA.WEIXIN;
                break;
            case 3:
                media = SHARE_MEDIA.SINA;
                break;
        }

        if (shareApi.isInstall(activity, media)) {
            shareApi.deleteOauth(activity, media, deleteAuthListener);
        }

    }

    UMAuthListener authListener = new UMAuthListener() {
        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
            Toast.makeText(activity, "Authorize cancel", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            PrefsHelper.setThirdLoginType(activity,type);//当前登陆的方式存起来
            // getPlatformInfo reuses this same listener, so its result re-enters onComplete. Only
            // the branch with action 2 and a non-empty map reaches the caller's listener, with
            // result true and a null code and message.
            if(action == 0) {
                // The SINA path goes to friendListener, whose callbacks are all empty, so no
                // response reaches the caller on that path.
                if (platform != SHARE_MEDIA.SINA) {
                   shareApi.getPlatformInfo(activity,platform,authListener);
                } else {
                    //新浪微博改为获取好友信息
                    shareApi.getFriend(activity,SHARE_MEDIA.SINA,friendListener);
                }
            } else if(action == 2) {
                if(data.size() >0) {
                    //回调监听处理相关业务
                    listener.onResponse(true, null, null, data);
                }
            }

        }

        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            Toast.makeText(activity, "Authorize fail", Toast.LENGTH_SHORT).show();
        }
    };



    private UMAuthListener deleteAuthListener = new UMAuthListener() {
        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
            Toast.makeText(activity, "delete Authorize cancel", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {

        }

        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            Toast.makeText(activity, "delete Authorize fail", Toast.LENGTH_SHORT).show();
        }
    };

    UMFriendListener friendListener = new UMFriendListener() {
        @Override
        public void onCancel(SHARE_MEDIA share_media, int i) {

        }

        @Override
        public void onComplete(SHARE_MEDIA share_media, int i, Map<String, Object> map) {

        }

        @Override
        public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {

        }
    };
}
