/*
 * Submits the registration form. After dropping fast repeat taps, it validates the user name and
 * both passwords, then rejects mismatched passwords, a missing verification code and a missing
 * network. Only then does it disable the submit button and send the MD5 hash of the password with
 * the invite code and the stored verification code.
 */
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
			// These fields are not trimmed, unlike the phone in the send-code handler, so spaces
			// reach Validator as typed.
			String userName = activity.userNameInput.getText().toString();
			String password = activity.passwordInput.getText().toString();
			String confirmPassword = activity.confirmPasswordInput.getText().toString();
			String inviteCode = activity.invitationInput.getText().toString();
			// The && chain stops at the first failing check, so later validations are skipped for
			// that tap.
			if (Validator.validateUsername(activity, userName)
					&& Validator.validatePassword(activity, password)
					&& Validator.validatePassword(activity, confirmPassword)) {
				if (!password.equals(confirmPassword)) {
					ToastUtil.showToast(activity, "两次密码不相同");
				} else if (TextUtils.isEmpty(activity.vcode)) {
					ToastUtil.showToast(activity, "vcode为空");
				} else if (NetworkUtils.isNetworkAvailable(activity)) {
					// The button stays unclickable until the response handling, which is not in
					// this class, re-enables it.
					activity.submitButton.setClickable(false);
					activity.submitRegister(userName, Md5Utils.md5(password), inviteCode, activity.vcode);
				} else {
					ToastUtil.showToast(activity, "没有网络");
				}
			}
		}
		
	}
}
