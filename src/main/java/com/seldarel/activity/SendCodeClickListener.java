/*
 * Handles the send-code click. It ignores double clicks, and when offline it only shows a toast.
 * Otherwise it stores the trimmed phone number on the activity, validates it, disables input and
 * calls checkPhoneRegistered. Input is re-enabled by VerifyPhoneCallback on failure or by
 * CountdownHandler when the countdown ends.
 */
package com.seldarel.activity;

import android.view.View;

import com.seldarel.util.CommonUtils;
import com.seldarel.util.NetworkUtils;
import com.seldarel.util.ToastUtil;
import com.seldarel.util.Validator;

/**
 * 发送手机验证码或获取手机验证码点击事件
 */
class SendCodeClickListener implements View.OnClickListener{
	final PhoneAuthActivity activity;
	
	SendCodeClickListener(PhoneAuthActivity activity){
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if(CommonUtils.isDoubleClick()) {
			return;
		}
		
		if(NetworkUtils.isNetworkAvailable(activity)) {
			activity.phone = activity.phoneEdit.getText().toString().trim();
			
			if(Validator.validatePhone(activity, activity.phone)){
				activity.setInputEnabled(false);
				
				activity.checkPhoneRegistered(activity.phone);
			}
		} else {
			ToastUtil.showToast(activity, "没有网络");
		}
	}
	
}
