/*
 * Handles the send-code button. Double taps are ignored and the phone is validated. The inputs are
 * then disabled before requestSmsCode, and ForgetPasswordHandler re-enables them after a failure
 * or when the countdown ends.
 */
package com.seldarel.activity;

import android.view.View;

import com.seldarel.util.CommonUtils;
import com.seldarel.util.Validator;

class ForgetPasswordSendCodeClickListener implements View.OnClickListener {
    final ForgetPasswordActivity activity;

    ForgetPasswordSendCodeClickListener(ForgetPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (!CommonUtils.isDoubleClick()) {
            String phone = activity.phoneInput.getText().toString().trim();
            if (Validator.validatePhone(activity, phone)) {
                activity.setInputsEnabled(false);
                activity.requestSmsCode(phone);
            }
        }
    }
}
