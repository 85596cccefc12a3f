/*
 * Branches on the activity's type string. For "password", it checks the phone with Validator and
 * requires a non-empty code before calling verifyAndReset. For "gesturepassword", it opens
 * SetPasswordActivity. Any other value does nothing.
 */
package com.seldarel.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.seldarel.util.ToastUtil;
import com.seldarel.util.Validator;

class ForgetPasswordClickListener implements View.OnClickListener {
    final ForgetPasswordActivity activity;

    ForgetPasswordClickListener(ForgetPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View arg0) {
        // Calling equals on the literal keeps a null type from throwing; it simply matches neither
        // branch.
        if ("password".equals(activity.type)) {
            String authCode = activity.codeInput.getText().toString().trim();
            String phone = activity.phoneInput.getText().toString().trim();
            // When the phone fails validation, nothing else happens here, so even the empty-code
            // toast is skipped.
            if (Validator.validatePhone(activity, phone)) {
                if (TextUtils.isEmpty(authCode)) {
                    ToastUtil.showToast(activity, "请先输入验证码");
                } else {
                    activity.verifyAndReset(phone, authCode);
                }
            }
        } else if ("gesturepassword".equals(activity.type)) {
            Intent intent2 = new Intent(activity, SetPasswordActivity.class);
            activity.startActivity(intent2);
        }
    }
}
