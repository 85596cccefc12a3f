/*
 * Handles the submit-code click. It stores the trimmed code on the activity and calls
 * submitPhoneAuth only when the code is not empty. Input of only spaces trims to empty and gets
 * the empty-code toast.
 */
package com.seldarel.activity;

import android.view.View;

import com.seldarel.util.ToastUtil;

/**
 * 提交验证码的点击监听
 */
class VerifyCodeClickListener implements View.OnClickListener{
	final PhoneAuthActivity activity;
	
	VerifyCodeClickListener(PhoneAuthActivity activity){
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.verifyCode = activity.codeEdit.getText().toString().trim();
		if (!"".equals(activity.verifyCode)) {
			
			activity.submitPhoneAuth();
		} else {
			ToastUtil.showToast(activity, "验证码不能为空");
		}
	}
	
}
