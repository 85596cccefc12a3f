/*
 * Requests a registration code. It drops fast repeat taps and requires a network. It then saves
 * the trimmed phone on the activity, validates it, and disables the inputs before calling
 * requestVerifyCode; the countdown handler turns them back on later.
 */
package com.seldarel.activity;

import android.view.View;

import com.seldarel.util.CommonUtils;
import com.seldarel.util.NetworkUtils;
import com.seldarel.util.ToastUtil;
import com.seldarel.util.Validator;

class RegisterSendCodeClickListener implements android.view.View.OnClickListener {
	final RegisterActivity activity;

	RegisterSendCodeClickListener(RegisterActivity registeractivity) {
		activity = registeractivity;
	}

	public void onClick(View view) {
		if (!CommonUtils.isDoubleClick()) {
			if (NetworkUtils.isNetworkAvailable(activity)) {
				activity.phone = activity.phoneInput.getText()
						.toString().trim();
				// 验证手机号码
				if (Validator.validatePhone(activity,
						activity.phone)) {
					activity.setInputsEnabled(false);
					activity.requestVerifyCode(activity.phone);
				}
			} else {
				ToastUtil.showToast(activity, "没有网络");
			}
		}
	}
}
