/*
 * Validates the pay-password form and starts the request. Double clicks are ignored. The login
 * password is checked, then the new trade password, then the confirmation must match; the first
 * failure stops with a toast or Validator's own handling. The passwords are then hashed. With a
 * token and a network it disables submit and calls requestSetPayPassword; with no token it shows
 * the login overlay.
 */
package com.seldarel.activity;

import android.text.TextUtils;
import android.view.View;
import android.view.View.OnClickListener;

import com.seldarel.CommonApplication;
import com.seldarel.util.CommonDialog;
import com.seldarel.util.LogUtils;
import com.seldarel.util.Md5Utils;
import com.seldarel.util.NetworkUtils;
import com.seldarel.util.ToastUtil;
import com.seldarel.util.CommonUtils;
import com.seldarel.util.Validator;

class SetPayPasswordSubmitListener implements OnClickListener {
	final SetPayPasswordActivity activity;

	SetPayPasswordSubmitListener(SetPayPasswordActivity activity) {
		super();
		this.activity = activity;
	}

	public void onClick(View v) {
		if (CommonUtils.isDoubleClick()) {
			return;
		} else {
			LogUtils.log("SetPayPasswordActivity", "btn_payment_submit="
					+ activity.submitButton);
			LogUtils.log("SetPayPasswordActivity", "type=" + activity.mode);

			String password = activity.passwordInput.getText().toString()
					.trim();
			String payPassword = activity.payPasswordInput.getText().toString()
					.trim();
			String confirmPassword = activity.confirmPayPasswordInput
					.getText().toString().trim();
			if (TextUtils.isEmpty(password)) {
				ToastUtil.showToast(activity, "\u8bf7\u5148\u8f93\u5165\u767b\u5f55\u5bc6\u7801");
				return;
			} else if (!Validator.validatePassword(activity, password)) {
				return;
			}

			if (TextUtils.isEmpty(payPassword)) {
				ToastUtil.showToast(activity, "\u8bf7\u5148\u8f93\u5165\u4ea4\u6613\u5bc6\u7801");
				return;
			} else if (!Validator.validateTradePassword(activity, payPassword)) {
				return;
			}

			// An empty confirmation never reaches a request, because an empty trade password has
			// already returned above.
			if (!payPassword.equals(confirmPassword)) {
				ToastUtil.showToast(activity, "\u4e24\u6b21\u5bc6\u7801\u4e0d\u4e00\u81f4");
				return;
			}

			// A login password of exactly 32 characters skips Md5Utils.md5 and is sent as typed;
			// any other length, such as 8, is hashed first.
			if (password.length() != 32) {
				password = Md5Utils.md5(password);
			}
			if (CommonApplication.authToken != null) {
				if (NetworkUtils.isNetworkAvailable(activity)) {
					// Disabling the button blocks repeat submits until SetPayPasswordErrorListener
					// enables it again.
					activity.submitButton.setClickable(false);
					// The trade password is always hashed, unlike the login password.
					activity.requestSetPayPassword(password,
							Md5Utils.md5(payPassword));
				} else {
					ToastUtil.showToast(activity, "\u6ca1\u6709\u7f51\u7edc");
				}
			} else {
				CommonDialog.showLoginOverlay(activity);
			}

		}
	}
}
