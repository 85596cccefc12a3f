/*
 * Checks the new password pair when clicked. If validation passes and both entries match, it
 * passes the MD5 of the password, together with the activity's vcode and phone, to resetPassword.
 */
package com.seldarel.activity;

import android.view.View;

import com.seldarel.util.Md5Utils;
import com.seldarel.util.ToastUtil;
import com.seldarel.util.Validator;

class ModifyPasswordClickListener implements View.OnClickListener{

	final ModifyPasswordActivity activity;

	ModifyPasswordClickListener(ModifyPasswordActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		
		String password = activity.passwordEdit.getText().toString();
		String confirmPsw = activity.confirmEdit.getText().toString();
		
		// A failed validation returns from here without a toast. The mismatch toast is reached
		// only after validation passes.
		if(Validator.validatePassword(activity,password)){
			if(password.equals(confirmPsw)){
				activity.resetPassword(Md5Utils.md5(password),activity.vcode,activity.phone);
			}else{
				ToastUtil.showToast(activity, "两次密码不相同");
			}
		}
	}
	


}
