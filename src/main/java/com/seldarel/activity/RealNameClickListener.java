/*
 * Click handler for the real-name step of RegisterActivity that checks the entered name and ID
 * card number in order, toasting and stopping at the first failure. Only when all checks pass and
 * a network is available does it disable verifyIdButton and call verifyRealName with the
 * activity's token; the button stays disabled until a callback such as RealNameResponseListener or
 * RealNameErrorListener re-enables it.
 */
package com.seldarel.activity;

import android.text.TextUtils;
import android.view.View;

import com.seldarel.util.CommonUtils;
import com.seldarel.util.NetworkUtils;
import com.seldarel.util.ToastUtil;
import com.seldarel.util.Validator;

class RealNameClickListener implements android.view.View.OnClickListener {
	final RegisterActivity activity;

	RealNameClickListener(RegisterActivity registeractivity) {
		activity = registeractivity;
	}

	public void onClick(View view) {
		// Clicks that CommonUtils.isDoubleClick reports as repeats are ignored entirely.
		if (!CommonUtils.isDoubleClick()){
			// Both fields are trimmed, so input of only spaces counts as empty.
			String realName = activity.realNameInput.getText().toString().trim();
			String idCard = activity.idCardInput.getText().toString().trim();
			if (TextUtils.isEmpty(realName)) {
				ToastUtil.showToast(activity, "请先输入姓名");
			} else if (TextUtils.isEmpty(idCard)) {
				ToastUtil.showToast(activity, "请先输入身份证号");
			} else if (TextUtils.isEmpty(idCard)) {
				ToastUtil.showToast(activity, "请先输入身份证号");
			} else if (!Validator.validateChineseName(realName)) {
				ToastUtil.showToast(activity, "姓名格式不正确");
			} else if (!Validator.validateIdCard(idCard)) {
				ToastUtil.showToast(activity, "身份证格式不正确");
			} else if (NetworkUtils.isNetworkAvailable(activity)) {
				// Disabled before the request so further taps cannot send another verification
				// while one is pending.
				activity.verifyIdButton.setClickable(false);
				activity.verifyRealName(realName, idCard, activity.token);
			} else {
				ToastUtil.showToast(activity, "没有网络");
			}
		}
	}
}
