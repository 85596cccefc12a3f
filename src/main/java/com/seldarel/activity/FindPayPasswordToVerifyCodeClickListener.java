/*
 * Submits the trimmed verification code with the activity's stored phone through
 * resetPasswordByPhone, or shows a toast when the code is empty.
 */
package com.seldarel.activity;

import android.text.TextUtils;
import android.view.View;

import com.seldarel.util.ToastUtil;

class FindPayPasswordToVerifyCodeClickListener implements View.OnClickListener {
	final FindPayPasswordToActivity activity;

	FindPayPasswordToVerifyCodeClickListener(FindPayPasswordToActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		String verifyCode = activity.codeInput.getText().toString().trim();
		if (!TextUtils.isEmpty(verifyCode)) {
			// The phone comes from the activity's phone field, not from the input text, so it must
			// have been set before this click.
			activity.resetPasswordByPhone(activity.phone, verifyCode);
		} else {
			ToastUtil.showToast(activity, "验证码不能为空");
		}
	}
}
