/*
 * Handles the reply to the phone-registration check started by SendCodeClickListener. On success
 * it goes on to requestPhoneCode, with input still disabled. On failure it shows the server
 * message and re-enables input so the user can correct the number.
 */
package com.seldarel.activity;

import com.seldarel.AppConstants;
import com.seldarel.util.LogUtils;
import com.seldarel.util.ToastUtil;

import org.json.JSONObject;

/**
 * 验证手机接口回调
 */
class VerifyPhoneCallback implements com.android.volley.Response.Listener<JSONObject>{
	final PhoneAuthActivity activity;

	VerifyPhoneCallback(PhoneAuthActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onResponse(JSONObject response) {
		LogUtils.log("***验证手机***", response.toString());

		int code = response.optInt("code");
		String message = response.optString("message");
		if(AppConstants.successCode == code){
			activity.requestPhoneCode();
		}else{
			ToastUtil.showToast(activity, message);
			activity.setInputEnabled(true);
		}
	}
	
}
