/*
 * Handles the send-code reply. It starts the countdown label and the first tick before it looks at
 * the result code, so the resend timer runs even when the server reports failure. A code other
 * than success only adds a toast with the server message.
 */
package com.seldarel.activity;

import com.seldarel.AppConstants;
import com.seldarel.util.LogUtils;
import com.seldarel.util.ToastUtil;

import org.json.JSONObject;

class SendCodeCallback implements com.android.volley.Response.Listener<JSONObject>{
	final PhoneAuthActivity activity;

	SendCodeCallback(PhoneAuthActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onResponse(JSONObject response) {
		// The first frame shows the current countdown, 60 after a reset. CountdownHandler then
		// lowers it by one on each later tick.
		activity.sendCodeText.setText("已发送("+activity.countdown+"秒)");
		
		activity.handler.sendEmptyMessageDelayed(0, 1000);
		LogUtils.log("***手机验证码***", response.toString());
		
		int code = response.optInt("code");
		String message = response.optString("message");
		if(AppConstants.successCode != code){
			ToastUtil.showToast(activity, message);
		}
	}
	
}
