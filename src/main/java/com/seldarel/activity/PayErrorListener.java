/*
 * Error listener for a PayActivity request. It holds the activity, but its onErrorResponse body is
 * empty.
 */
package com.seldarel.activity;

/**
 * 支付请求错误监听
 */
class PayErrorListener implements com.android.volley.Response.ErrorListener{

	final PayActivity activity;
	PayErrorListener(PayActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onErrorResponse(com.android.volley.VolleyError error) {
	}
}
