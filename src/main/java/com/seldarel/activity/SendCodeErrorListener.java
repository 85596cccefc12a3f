/*
 * On a failed send-code request, logs the error and posts message 1 to activity.handler, which is
 * the send-failure case in CountdownHandler; the countdown is not started.
 */
package com.seldarel.activity;

import com.seldarel.util.LogUtils;

class SendCodeErrorListener implements com.android.volley.Response.ErrorListener{
	final PhoneAuthActivity activity;
	
	SendCodeErrorListener(PhoneAuthActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onErrorResponse(com.android.volley.VolleyError error) {
		LogUtils.log("***手机验证码异常信息***", error.toString());
		
		activity.handler.sendEmptyMessage(1);
	}
	
}
