/*
 * Handles a failed set-pay-password request. It makes the submit button clickable again, since the
 * submit listener disabled it before sending, and logs the error, its message, network time and
 * cause.
 */
package com.seldarel.activity;

import com.seldarel.util.LogUtils;
import com.seldarel.util.ToastUtil;

class SetPayPasswordErrorListener implements com.android.volley.Response.ErrorListener {
	final SetPayPasswordActivity activity;
	SetPayPasswordErrorListener(SetPayPasswordActivity activity) {
		super();
		this.activity = activity;
	}

	//错误信息响应
	@Override
	public void onErrorResponse(com.android.volley.VolleyError error) {
		activity.submitButton.setClickable(true);
		// A toast appears only when the error has no message; errors that carry a message are just
		// logged.
		if (error.getMessage() == null) {
			ToastUtil.showToast(activity, "\u5bc6\u7801\u9519\u8bef");
		}
		LogUtils.log("SetPayPasswordActivity", "onErrorResponse, error=" + error);
		LogUtils.log("SetPayPasswordActivity", "onErrorResponse, error2="
				+ error.getMessage());
		LogUtils.log("SetPayPasswordActivity", "onErrorResponse, error3="
				+ error.getNetworkTimeMs());
		LogUtils.log("SetPayPasswordActivity", "onErrorResponse, error4="
				+ error.getCause());
	}
}
