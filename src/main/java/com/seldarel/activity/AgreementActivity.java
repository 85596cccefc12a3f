/*
 * Shows an agreement text in a WebView: the intent's "type" extra picks the register protocol (1)
 * or the investment protocol for a borrowNid (2), and the matching GET request is queued through
 * RequestManager after a loading dialog is shown. The response and error listeners receive this
 * activity. The WebView is configured and its client attached in onCreate, and the view is
 * destroyed in onDestroy.
 */
package com.seldarel.activity;

import com.android.volley.Request.Method;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.seldarel.R;
import com.seldarel.network.RequestManager;
import com.seldarel.util.CacheBuster;
import com.seldarel.util.CommonDialog;
import com.seldarel.util.LogUtils;
import com.seldarel.util.NetworkUtils;
import com.seldarel.util.ToastUtil;

/**
 * 展示各种协议
 */
public class AgreementActivity extends BaseActivity {
	private final String TAG = "AgreementActivity";

	WebView webView;
	private String borrowNid;

	/**
	 * Key for the caller's type extra; onCreate reads the same literal "type", defaulting to 0
	 * when absent.
	 */
	public static String EXTRA_TYPE = "type";

	public int type = 0;

	private void initWebView() {
		setTitle(this, "协议");
		webView = (WebView) findViewById(R.id.webview_agreement);
		WebSettings webSettings = webView.getSettings();
		webSettings.setSupportZoom(true);
		// Text is drawn at 200 percent; wide viewport together with overview mode fits wide pages
		// to the screen width.
		webSettings.setTextZoom(200);
		webSettings.setUseWideViewPort(true);
		webSettings.setLoadWithOverviewMode(true);
	}

	/**
	 * Example: borrowNid "B100" gives ".../invests/protocol?borrowNid=B100" before the timestamp
	 * is appended, and a null id is concatenated as "null". Any exception while building or
	 * queueing the request is swallowed, so nothing from this step reaches the user.
	 */
	private void loadInvestProtocol(String borrowNid) {
		try {
			String protocolUrl = "https://mapi.company.example/invests/protocol?borrowNid=" + borrowNid;
			protocolUrl = CacheBuster.appendTimestamp(protocolUrl);
			LogUtils.log(TAG, "投资协议接口=" + protocolUrl);
			CommonDialog.showLoading(this);
			RequestManager.getInstance(this).addToRequestQueue(
					new AgreementHeaderRequest(this,
							Method.GET, protocolUrl, null,
							new AgreementLogResponseListener(this), new AgreementLogErrorListener(this)));
		} catch (Exception e) {
			// failures while building the request are ignored
		}
	}

	private void bindListeners() {
		super.back(this);
		webView.setWebViewClient(new AgreementWebViewClient(this));
	}

	private void loadRegisterProtocol() {
		String protocolUrl = "https://mapi.company.example/auth/register/protocol";
		protocolUrl = CacheBuster.appendTimestamp(protocolUrl);
		LogUtils.log(TAG, "注册协议接口=" + protocolUrl);
		CommonDialog.showLoading(this);
		RequestManager.getInstance(this).addToRequestQueue(
				new AgreementGzipRequest(this, Method.GET,
						protocolUrl, null, new AgreementUrlListener(
								this), new AgreementErrorListener(this)));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		super.setContentView(R.layout.activity_agreement);

		mPageName = "AgreementActivity";
		mContext = this;

		type = getIntent().getIntExtra(
				"type", 0);
		borrowNid = getIntent().getStringExtra(
				"borrowNid");

		// Any type other than 1 or 2 loads nothing, and offline only a toast is shown. The request
		// is queued before initWebView assigns webView; replies are delivered through the
		// main-thread handler, so they arrive after onCreate returns.
		if (NetworkUtils.isNetworkAvailable(this)) {
			if (type == 1) {
				loadRegisterProtocol();
			} else if (type == 2) {
				loadInvestProtocol(borrowNid);
			}
		} else {
			ToastUtil.showToast(this, "没有网络");
		}
		initWebView();
		bindListeners();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The field is nulled after destroy so later code can test it instead of touching a
		// destroyed view.
		if (webView != null) {
			webView.destroy();
			webView = null;
		}
	}

	@Override
	protected void onStop() {
		super.onStop();
	}
}
