package com.cd.zhiai_zone.util;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Web view client shared by a WebViewHelper: when a page has loaded it ends the pull-to-refresh
 * and hands the login token to the page.
 */
class WebViewClientHandler extends WebViewClient {
    final WebViewHelper owner;

    WebViewClientHandler(WebViewHelper owner) {
        this.owner = owner;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // Runs after every finished page, so each new page ends the refresh spinner and is given
        // the login token again.
        owner.refreshView.onRefreshComplete();
        owner.pushUserInfo();
    }
}
