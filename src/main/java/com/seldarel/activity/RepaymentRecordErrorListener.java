/*
 * Handles a failed repayment-record request: hides the loading dialog, logs the user out when the
 * last HTTP status was 401, then logs the status and the error message.
 */
package com.seldarel.activity;

import com.seldarel.network.RequestManager;
import com.seldarel.util.CommonDialog;
import com.seldarel.util.CommonUtils;
import com.seldarel.util.LogUtils;

class RepaymentRecordErrorListener implements com.android.volley.Response.ErrorListener {
	final RepaymentRecordActivity activity;
	RepaymentRecordErrorListener(RepaymentRecordActivity activity) {
		super();
		this.activity = activity;
	}

	//错误信息响应
	@Override
	public void onErrorResponse(com.android.volley.VolleyError error) {
		// The status comes from the shared RequestManager, not from the error, so it is whatever
		// that manager last recorded.
		int statusCode = RequestManager.getInstance(activity).getStatusCode();
		CommonDialog.hideLoading();
		if (statusCode == 401) {
			CommonUtils.logout(activity);
		}
		LogUtils.log("RepaymentRecordActivity", "statusCode=" + statusCode);
		LogUtils.log("RepaymentRecordActivity", "onErrorResponse, error="
				+ error.getMessage());
		
	}
}
