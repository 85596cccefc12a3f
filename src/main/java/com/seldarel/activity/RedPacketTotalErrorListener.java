/*
 * Error callback for the red packet total request. It only hides the loading dialog, so the
 * displayed total stays unchanged.
 */
package com.seldarel.activity;

import com.seldarel.util.CommonDialog;

/**
 * 请求红包总金额错误监听
 */
class RedPacketTotalErrorListener implements com.android.volley.Response.ErrorListener {

	final MyRedPacketActivity activity;
	RedPacketTotalErrorListener(MyRedPacketActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onErrorResponse(com.android.volley.VolleyError error) {
		CommonDialog.hideLoading();
	}
}
