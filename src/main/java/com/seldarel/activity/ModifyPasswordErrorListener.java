/*
 * Error callback for the password reset request. It only logs the Volley error message and leaves
 * the screen unchanged.
 */
package com.seldarel.activity;

import com.seldarel.util.LogUtils;

/**
 * 请求没有成功时的错误监听
 */
class ModifyPasswordErrorListener implements com.android.volley.Response.ErrorListener{

	final ModifyPasswordActivity activity;
	ModifyPasswordErrorListener(ModifyPasswordActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onErrorResponse(com.android.volley.VolleyError error) {
		LogUtils.log("ModifyPasswordActivity", "onErrorResponse, error="+error.getMessage());
	}

}
