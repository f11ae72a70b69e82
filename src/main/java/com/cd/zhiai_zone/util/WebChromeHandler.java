/*
 * Chrome client for a WebViewHelper. When a page finishes loading, it ends the pull-to-refresh and
 * turns network images back on. It also copies page titles into the helper's title view and
 * answers requests for new windows with a new WebView.
 */
package com.cd.zhiai_zone.util;

import android.annotation.SuppressLint;
import android.os.Message;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

class WebChromeHandler extends WebChromeClient {
    final WebViewHelper owner;

    WebChromeHandler(WebViewHelper owner) {
        this.owner = owner;
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture,
                                  Message resultMsg) {
        /*
         * 要想正常启动另一个WebView窗口，需要执行resultMsg.sendToTarget()
         */
        WebView newWebView = new WebView(view.getContext());
        // The new WebView gets JavaScript and this same client, so its progress and titles also
        // update the owner.
        newWebView.getSettings().setJavaScriptEnabled(true);
        newWebView.setWebChromeClient(this);
        WebView.WebViewTransport webViewTransport = (WebView.WebViewTransport) resultMsg.obj;
        webViewTransport.setWebView(newWebView);
        // Sending the message delivers the new view through the transport. Returning true tells
        // WebView that a window was created.
        resultMsg.sendToTarget();

        return true;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        // 100 means the page has finished loading.
        if (newProgress == 100) {
            // 页面加载完成
            owner.refreshView.onRefreshComplete();
            owner.webView.getSettings().setBlockNetworkImage(false);
        }
        super.onProgressChanged(view, newProgress);
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
        // The title view is optional; without one, titles are ignored.
        if (owner.titleView != null) {
            owner.titleView.setText(title);
        }
    }
}
