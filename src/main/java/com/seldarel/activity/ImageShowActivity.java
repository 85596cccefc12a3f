/*
 * Shows the page at the "url" extra in a WebView with zoom, wide viewport, overview fit and
 * JavaScript on, and ImageShowWebViewClient handles navigation. onDestroy releases the WebView.
 */
package com.seldarel.activity;

import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.seldarel.R;
import com.seldarel.util.LogUtils;

public class ImageShowActivity extends BaseActivity {
	private final String logTag = "ImageShowActivity";
	private String url;
	WebView webView;

	/**
	 * 初始化webview
	 */
	private void initWebView() {
		setTitle(this, "详情");
		webView= (WebView) findViewById(R.id.wv_show_webview);
		
		// Uses cached content whenever it exists, even if expired, and loads from the network only
		// when it does not.
		webView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);	//设置缓存模式  
		
		webView.getSettings().setSupportZoom(true);
		webView.getSettings().setBuiltInZoomControls(true);
		// Pinch zoom stays on, but the on-screen zoom buttons are hidden.
		webView.getSettings().setDisplayZoomControls(false);
		webView.getSettings().setUseWideViewPort(true);
		webView.getSettings().setLoadWithOverviewMode(true);
		
		webView.getSettings().setJavaScriptEnabled(true);
		
		webView.loadUrl(url);
	}

	/**
	 * 设置监听器
	 */
	private void bindListeners() {
		back(this);
		webView.setWebViewClient(new ImageShowWebViewClient(this));
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		super.setContentView(R.layout.imgshowlayout);
		mPageName=logTag;
		mContext=this;
		
		// 获取要显示的url
		url = this.getIntent().getStringExtra("url");
		LogUtils.log(logTag, "url=" + url);

		// The URL must be read before this call, because initWebView loads it immediately.
		initWebView();
		bindListeners();
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
		if(webView != null){
			// Releases the WebView's resources; clearing the field makes a repeated null check
			// skip it.
			webView.destroy();
			webView = null;
		}
	}
}
