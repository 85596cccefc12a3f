/*
 * WebView client that hides the shared loading dialog when a page finishes loading, after the
 * default WebViewClient handling has run.
 */
package com.seldarel.activity;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.seldarel.util.CommonDialog;

class AgreementWebViewClient extends WebViewClient {
	final AgreementActivity activity;

	AgreementWebViewClient(AgreementActivity activity) {
		super();
		this.activity = activity;
	}

	public void onPageFinished(WebView webview, String url) {
		super.onPageFinished(webview, url);
		CommonDialog.hideLoading();
	}
}
