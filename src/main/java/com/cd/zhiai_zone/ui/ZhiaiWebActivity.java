/*
 * Shows, in a full-screen web view with JavaScript turned on, the page named by the "web_url"
 * extra after passing it through HttpRequestManager.serverUrl. The default WebViewClient makes
 * followed links load inside this view rather than in another app.
 */
package com.cd.zhiai_zone.ui;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.cd.zhiai_zone.R;
import com.cd.zhiai_zone.util.HttpRequestManager;

/**
 * 全屏网页：显示 web_url（支付页、订单页）
 */
public class ZhiaiWebActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zhiai_web);
        WebView webView = (WebView) findViewById(R.id.fullWebView);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(HttpRequestManager.serverUrl(getIntent().getStringExtra("web_url")));
    }
}
