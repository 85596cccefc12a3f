/*
 * Handles a failed token check on the welcome screen. It hides loading and, when RequestManager's
 * last status was 401, clears the stored login data instead of opening the login screen. It then
 * logs the status and the message.
 */
package com.seldarel.activity;

import android.content.Context;

import com.seldarel.network.RequestManager;
import com.seldarel.util.CommonDialog;
import com.seldarel.util.CommonUtils;
import com.seldarel.util.LogUtils;

class WellcomeTokenErrorListener implements com.android.volley.Response.ErrorListener {
	private final Context context;

	WellcomeTokenErrorListener(Context context) {
		super();
		this.context = context;
	}

	@Override
	public void onErrorResponse(com.android.volley.VolleyError error) {
		CommonDialog.hideLoading();
		int statusCode = RequestManager.getInstance(context).getStatusCode();
		if (statusCode == 401) {
			CommonUtils.clearLoginData(context);
		}
		LogUtils.log("WellcomeActivity", "token statusCode : " + statusCode);
		LogUtils.log("WellcomeActivity", "token\u9a8c\u8bc1 : " + error.getMessage());
	}
}
