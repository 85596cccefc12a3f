/*
 * Handles a failed system-info detail request. It logs the user out when the shared
 * RequestManager's last status was 401, then logs the status and the message. Unlike the other
 * error listeners it does not hide the loading dialog.
 */
package com.seldarel.activity;

import com.seldarel.network.RequestManager;
import com.seldarel.util.CommonUtils;
import com.seldarel.util.LogUtils;

class SystemInfoDetailErrorListener implements com.android.volley.Response.ErrorListener {
	final SystemInfoDetailActivity activity;
	SystemInfoDetailErrorListener(SystemInfoDetailActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onErrorResponse(com.android.volley.VolleyError error) {
		int statusCode = RequestManager.getInstance(activity).getStatusCode();
		if (statusCode == 401) {
			CommonUtils.logout(activity);
		}
		LogUtils.log("SystemInfoDetailActivity", "statusCode=" + statusCode);
		LogUtils.log("SystemInfoDetailActivity", "onErrorResponse, error="
				+ error.getMessage());
	}
}
