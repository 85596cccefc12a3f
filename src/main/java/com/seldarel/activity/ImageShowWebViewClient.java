/*
 * Web client for the image show page. It shows the shared loading dialog when a page starts and
 * hides it when the page finishes. Every followed link stays inside the activity's own WebView.
 */
package com.seldarel.activity;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.seldarel.util.CommonDialog;

/**
 * WebView client that shows loading dialog on page start and hides on page finish.
 */
class ImageShowWebViewClient extends WebViewClient {

    final ImageShowActivity activity;

    ImageShowWebViewClient(ImageShowActivity activity) {
        super();
        this.activity = activity;
    }

    // 页面载入完毕，取消载入进度条
    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        CommonDialog.hideLoading();
    }
    // 开始载入页面时调用此方法,显示对话框
    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        CommonDialog.showLoading(activity);
    }

    // 在当前页面的 WebView 中打开链接
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        activity.webView.loadUrl(url);
        // The URL is loaded into the activity's webView, and returning true marks it as handled,
        // so no outside browser is started.
        return true;
    }
}
