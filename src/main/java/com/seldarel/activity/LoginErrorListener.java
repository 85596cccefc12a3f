/*
 * Volley error callback for the login request. It dismisses the shared loading dialog, then logs
 * the last HTTP status from RequestManager and the error text. It shows nothing else to the user.
 */
package com.seldarel.activity;

import com.seldarel.util.CommonDialog;
import com.seldarel.util.LogUtils;
import com.seldarel.network.RequestManager;

/**
 * 连接失败时的响应监听
 */
class LoginErrorListener implements com.android.volley.Response.ErrorListener {

	final LoginActivity activity;
	LoginErrorListener(LoginActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onErrorResponse(com.android.volley.VolleyError error) {
		CommonDialog.hideLoading();
		int statusCode = RequestManager.getInstance(activity).getStatusCode();
		LogUtils.log("LoginActivity", "statusCode="+statusCode);
		LogUtils.log("LoginActivity", "error : "+error.toString());
	}

}
