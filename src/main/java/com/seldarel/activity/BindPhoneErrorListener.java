/*
 * Logs a failed bind-phone request and does nothing else: no toast is shown and no input state on
 * the activity changes.
 */
package com.seldarel.activity;

import com.seldarel.util.LogUtils;

/**
 * 绑定手机号接口错误响应
 */
class BindPhoneErrorListener implements com.android.volley.Response.ErrorListener{
	final PhoneAuthActivity activity;
	
	BindPhoneErrorListener(PhoneAuthActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onErrorResponse(com.android.volley.VolleyError error) {
		LogUtils.log("***绑定手机号异常信息***", error.toString());
	}
	
}
