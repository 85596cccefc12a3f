package com.seldarel.activity;

import android.text.TextUtils;
import android.view.View;

import com.seldarel.util.CommonUtils;
import com.seldarel.util.Md5Utils;
import com.seldarel.util.NetworkUtils;
import com.seldarel.util.ToastUtil;
import com.seldarel.util.Validator;

class RegisterUserClickListener implements android.view.View.OnClickListener {
	final RegisterActivity activity;

	RegisterUserClickListener(RegisterActivity registeractivity) {
		activity = registeractivity;
	}

	public void onClick(View view) {
		if (!CommonUtils.isDoubleClick()){
			String s = activity.passwordInput.getText().toString();
			String s1 = activity.confirmPasswordInput.getText().toString();
			String s2 = activity.invitationInput.getText().toString();
			String s3 = activity.vcodeInput.getText().toString();
			if (Validator.validateUsername(activity, s)
					&& Validator.validatePassword(activity, s1)
					&& Validator.validatePassword(activity, s2)) {
				if (!s1.equals(s2)) {
					ToastUtil.showToast(activity, "两次密码不相同");
				} else if (TextUtils.isEmpty(activity.pendingName)) {
					ToastUtil.showToast(activity, "vcode为空");
				} else if (NetworkUtils.isNetworkAvailable(activity)) {
					activity.submitButton.setClickable(false);
					activity.submitRegister(s, Md5Utils.md5(s1), s3, activity.pendingName);
				} else {
					ToastUtil.showToast(activity, "没有网络");
				}
			}
		}
		
	}
}
