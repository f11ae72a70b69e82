/*
 * Wraps the WebView inside a PullToRefreshWebView. configure turns on JavaScript and DOM storage,
 * sets a database path, installs the chrome and client handlers, and exposes a JavaScriptObject to
 * page scripts as "android". loadUrl then opens the stored URL after the host rewrite that
 * HttpRequestManager.serverUrl applies. The other methods call page JavaScript functions, one of
 * them passing the stored token. configure should run before loadUrl so its settings and handlers
 * apply to the first page.
 */
package com.cd.zhiai_zone.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import com.cd.zhiai_zone.bean.JavaScriptObject;
import com.handmark.pulltorefresh.library.PullToRefreshWebView;

@SuppressLint("JavascriptInterface")
public class WebViewHelper {
    WebView webView;
    Activity activity;
    private String url;
    TextView titleView;
    Context context;
    PullToRefreshWebView refreshView;

    public WebViewHelper(PullToRefreshWebView refreshView, Context context, Activity activity, String url) {
        this.webView = refreshView.getRefreshableView();
        this.activity = activity;
        this.context = context;
        this.url = url;
        this.refreshView = refreshView;
    }

    public WebViewHelper(PullToRefreshWebView refreshView, Context context, String url) {
        this.webView = refreshView.getRefreshableView();
        // This constructor casts the context to Activity, so it needs an Activity context; any
        // other context throws ClassCastException.
        this.activity = (Activity) context;
        this.context = context;
        this.url = url;
        this.refreshView = refreshView;
    }

    public void loadUrl() {
        if (webView != null) {
            webView.loadUrl(HttpRequestManager.serverUrl(this.url));
        }
    }

    public void configure(TextView titleView) {
        WebSettings settings = webView.getSettings();
        this.titleView = titleView;
        settings.setJavaScriptEnabled(true);
        settings.setAllowFileAccess(false);
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setAllowUniversalAccessFromFileURLs(false);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setSupportZoom(true);
        settings.setDomStorageEnabled(true);// 设置是否打开DOM
        // 存储API权限(开启后，localStorage，sessionStorage等存储APIS才可用，否则视为API不存在。这个API默认是不开启的)
        String cacheDirPath = context.getApplicationContext().getFilesDir()
                .getAbsolutePath()
                + "/myCash";
        settings.setDatabasePath(cacheDirPath);// 设置本地缓存路径
        settings.setDatabaseEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setBlockNetworkImage(true);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);

        webView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
        webView.setWebChromeClient(new WebChromeHandler(this));
        webView.setWebViewClient(new WebViewClientHandler(this));
        webView.addJavascriptInterface(new JavaScriptObject(activity, this),
                "android");
    }

    //webView调用js
    public void pushUserInfo() {
        // WebView methods must run on the UI thread; posting the call here lets callers on other
        // threads use this method.
        activity.runOnUiThread(new Runnable() {

            @Override
            public void run() {
                // The token is placed inside single quotes without escaping, so it must not
                // contain a quote character.
                webView.loadUrl("javascript:javacalljswith('" +
                        PrefsHelper.getToken(activity) + "')");

            }
        });

    }

    public void callJsVoid() {
        // Unlike pushUserInfo, this calls loadUrl directly, so it must be called on the UI thread.
        webView.loadUrl("javascript:javacalljs()");
    }

    public void callJsWithAuthor() {
        // 加载JS代码
        webView.loadUrl("javascript:javacalljswith('http://blog.example/author')");
    }

}
