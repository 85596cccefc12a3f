/*
 * Shows the official microblog page in a WebView loaded from a fixed URL set in onCreate, and
 * destroys the WebView when the activity is destroyed.
 */
package com.seldarel.activity;

import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.seldarel.R;

public class WeiBoActivity extends BaseActivity {
    WebView	webView;

    private String	weiboUrl;

    private void initViews() {
        setTitle(this, "官方微博");
        webView = (WebView) findViewById(R.id.webview);
        WebSettings settings = webView.getSettings();
        // Cached pages are used whenever present, even if stale; the network is used only when
        // nothing is cached. Wide viewport plus overview mode fits the page to the screen width,
        // and pinch zoom is on without on-screen zoom buttons.
        settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        webView.setWebViewClient(new WeiBoWebViewClient(this));
        webView.loadUrl(weiboUrl);
    }

    private void initBackButton() {
        back(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.setContentView(R.layout.activity_weibo);
        mPageName = "WeiBoActivity";
        mContext = this;
        // Must be set before initViews, which loads it.
        weiboUrl = "http://weibo.com/lendingapp";

        initViews();
        initBackButton();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (null != webView) {
            webView.destroy();
            webView = null;
        }
    }


}
