/*
 * Keeps every link followed in the page inside the activity's own WebView; returning true tells
 * the WebView that the load is handled here.
 */
package com.seldarel.activity;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class WeiBoWebViewClient extends WebViewClient {
	final WeiBoActivity activity;
	WeiBoWebViewClient(WeiBoActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		activity.webView.loadUrl(url);
		return true;
	}
}
