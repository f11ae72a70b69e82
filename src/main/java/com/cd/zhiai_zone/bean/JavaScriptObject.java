package com.cd.zhiai_zone.bean;

import android.app.Activity;
import android.webkit.JavascriptInterface;

import com.cd.zhiai_zone.util.WebViewHelper;

/**
 * The "android" object the web pages call: pushUserInfo hands the login token back to the page
 * through its javacalljswith function.
 */
public class JavaScriptObject {
    private WebViewHelper helper;

    public JavaScriptObject(Activity activity, WebViewHelper helper) {
        this.helper = helper;
    }

    /**
     * Runs on the WebView's JavaBridge thread, not the UI thread; helper.pushUserInfo is called
     * from there.
     */
    @JavascriptInterface
    public void pushUserInfo() {
        helper.pushUserInfo();
    }
}
