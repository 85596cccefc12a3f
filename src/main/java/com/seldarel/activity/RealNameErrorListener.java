/*
 * Volley error callback for real-name verification that re-enables verifyIdButton, reads the
 * status code from the RequestManager singleton, logs it and the error message, and logs the user
 * out on 401.
 */
package com.seldarel.activity;

import android.util.Log;

import com.seldarel.network.RequestManager;
import com.seldarel.util.CommonUtils;

class RealNameErrorListener implements com.android.volley.Response.ErrorListener {
	final RegisterActivity activity;

	RealNameErrorListener(RegisterActivity registeractivity) {
		activity = registeractivity;
	}

	public void onErrorResponse(com.android.volley.VolleyError volleyerror) {
		activity.verifyIdButton.setClickable(true);
		int statusCode = RequestManager.getInstance(activity).getStatusCode();
		// HTTP 401 Unauthorized ends the session through CommonUtils.logout before the logging;
		// other statuses are only logged.
		if (statusCode == 401) {
			CommonUtils.logout(activity);
		}
		Log.d("RegisterActivity",
				(new StringBuilder("statusCode : ")).append(statusCode).toString());
		Log.d("RegisterActivity",
				(new StringBuilder("error : ")).append(
						volleyerror.getMessage()).toString());
	}
}
