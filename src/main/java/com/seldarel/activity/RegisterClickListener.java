/*
 * Click handler for the phone step of RegisterActivity. It stores the trimmed code in
 * activity.verifyCode, checks activity.phone with Validator.validatePhone, then requires a code, a
 * ticked agreement box and a network, toasting on each failure; when all pass it disables
 * nextButton and calls verifyPhoneCode.
 */
package com.seldarel.activity;

import android.text.TextUtils;
import android.view.View;

import com.seldarel.util.CommonUtils;
import com.seldarel.util.NetworkUtils;
import com.seldarel.util.ToastUtil;
import com.seldarel.util.Validator;

class RegisterClickListener implements android.view.View.OnClickListener {
	final RegisterActivity activity;

	RegisterClickListener(RegisterActivity registeractivity) {
		activity = registeractivity;
	}

	public void onClick(View view) {
		if (!CommonUtils.isDoubleClick()){
			activity.verifyCode = activity.codeInput.getText().toString()
					.trim();
			activity.phoneInput.getText().toString().trim();
			// validatePhone gets the activity as context; when it returns false this method shows
			// nothing and returns.
			if (Validator.validatePhone(
					activity, activity.phone)) {
				if (TextUtils.isEmpty(activity.verifyCode)) {
					ToastUtil.showToast(activity,
							"请先输入验证码");
				} else if (activity.agreementCheck.isChecked()) { // 同意协议
					if (NetworkUtils.isNetworkAvailable(activity)) {
						// Disabled so repeat taps cannot resend while the check is pending; the
						// phone-code listeners make it clickable again.
						activity.nextButton.setClickable(false);
						activity.verifyPhoneCode(activity.phone,
								activity.verifyCode);
					} else {
						ToastUtil.showToast(activity, "没有网络");
					}
				} else { // 不同意协议
					ToastUtil.showToast(activity, "请先同意注册协议");
				}
			}
		}
	}
}
