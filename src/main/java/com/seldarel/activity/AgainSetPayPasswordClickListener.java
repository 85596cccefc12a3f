/*
 * Checks the new trade password form before sending. An empty password or a mismatched
 * confirmation stops with a toast, and Validator rules on the format. Only after that does the MD5
 * hash of the password go to resetPayPassword, together with the phone and verification code
 * stored on the activity.
 */
package com.seldarel.activity;

import android.text.TextUtils;
import android.view.View;

import com.seldarel.util.Md5Utils;
import com.seldarel.util.ToastUtil;
import com.seldarel.util.Validator;

/**
 * 设置交易密码按钮的点击监听器
 */
class AgainSetPayPasswordClickListener implements View.OnClickListener{
	final AgainSetPayPasswordActivity activity;
	
	AgainSetPayPasswordClickListener(AgainSetPayPasswordActivity activity){
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// Both fields are trimmed, so leading or trailing spaces never count toward the password
		// or the comparison.
		String password = activity.passwordEdit.getText().toString().trim();
		String confirmPassword = activity.confirmEdit.getText().toString().trim();
		if (TextUtils.isEmpty(password)) {
			ToastUtil.showToast(activity, "请输入新的交易密码");
			
			return;
		}
		
		if(Validator.validateTradePassword(activity, password)) {
			if(!password.equals(confirmPassword)){
				ToastUtil.showToast(activity, "两次密码不一致");
				
				return;
			}
			
			activity.resetPayPassword(activity.phone, Md5Utils.md5(password), activity.vcode);
		}
	}

}
