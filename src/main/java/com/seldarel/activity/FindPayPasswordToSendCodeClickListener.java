/*
 * Starts sending a reset code for the pay password. The trimmed phone is saved on the activity and
 * checked by Validator. Then the inputs are disabled, and either the code is sent at once or the
 * phone is validated first.
 */
package com.seldarel.activity;

import android.view.View;

import com.seldarel.util.CommonUtils;
import com.seldarel.util.Validator;

class FindPayPasswordToSendCodeClickListener implements View.OnClickListener {
	final FindPayPasswordToActivity activity;

	FindPayPasswordToSendCodeClickListener(FindPayPasswordToActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// Fast repeated taps are dropped, so only one request starts.
		if (!CommonUtils.isDoubleClick()) {
			activity.phone = activity.phoneInput.getText().toString().trim();
			if (Validator.validatePhone(activity, activity.phone)) {
				activity.setInputsEnabled(false);
				// A locked phone came from the user settings reply, so the phone check is skipped.
				if (activity.phoneLocked) {
					activity.sendResetCode(activity.phone);
				} else {
					activity.validatePhone(activity.phone);
				}
			}
		}
	}
}
