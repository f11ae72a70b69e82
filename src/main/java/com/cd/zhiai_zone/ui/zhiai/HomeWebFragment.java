package com.cd.zhiai_zone.ui.zhiai;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.cd.zhiai_zone.R;
import com.cd.zhiai_zone.ui.MainActivity;
import com.cd.zhiai_zone.util.WebViewHelper;
import com.handmark.pulltorefresh.library.PullToRefreshWebView;

/**
 * The web home tab: a pull-to-refresh web view showing the site's home page.
 */
public class HomeWebFragment extends Fragment {
    /**
     * Set in onCreateView; handleBack reads the web view from it.
     */
    private PullToRefreshWebView refreshView;

    /**
     * Overridden by CartWebFragment to show another page in the same view.
     */
    String pageUrl() {
        return "http://203.0.113.10/zhiai/index.html";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_zhiai_web, container, false);
        refreshView = (PullToRefreshWebView) view.findViewById(R.id.zhiai_webview);
        WebViewHelper helper = new WebViewHelper(refreshView, getActivity(), getActivity(), pageUrl());
        helper.configure(null);
        helper.loadUrl();
        return view;
    }

    /**
     * Back goes back in the page history; on the first page it returns to the home tab.
     */
    public void handleBack() {
        // refreshView is only set in onCreateView, so this works only once the view has been
        // created.
        WebView webView = refreshView.getRefreshableView();
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            MainActivity.getInstance().checkHomeTab();
        }
    }
}
