/*
 * Validates the three pay-password fields and starts the change request. The values are trimmed
 * and stored on the activity, then checked in order: old, new and confirm must be non-empty, the
 * new value must pass Validator.validateTradePassword, and new must equal confirm. The first
 * failing check produces a single toast. Only a fully valid form disables the submit button and
 * passes Md5Utils digests to changePayPassword; the response and error listeners re-enable the
 * button.
 */
package com.seldarel.activity;

import android.text.TextUtils;
import android.view.View;

import com.seldarel.util.Md5Utils;
import com.seldarel.util.ToastUtil;
import com.seldarel.util.Validator;

class ChangePayPasswordSubmitListener implements View.OnClickListener {
    final ChangePayPasswordActivity activity;

    ChangePayPasswordSubmitListener(ChangePayPasswordActivity changepaypasswordactivity) {
        activity = changepaypasswordactivity;
    }

    @Override
    public void onClick(View v) {
        activity.payPasswordValue = activity.payPasswordEdit.getText().toString().trim();
        activity.newPayPasswordValue = activity.newPayPasswordEdit.getText().toString()
                .trim();
        activity.repeatPayPasswordValue = activity.repeatPayPasswordEdit.getText().toString()
                .trim();

        if (TextUtils.isEmpty(activity.payPasswordValue)) {
            ToastUtil.showToast(activity, "原交易密码不能为空");
        } else if (TextUtils.isEmpty(activity.newPayPasswordValue)) {
            ToastUtil.showToast(activity, "新密码不能为空");
        } else if (TextUtils.isEmpty(activity.repeatPayPasswordValue)) {
            ToastUtil.showToast(activity, "确认密码不能为空");
        } else if (Validator.validateTradePassword(activity, activity.newPayPasswordValue)) {
            if (!activity.newPayPasswordValue.equals(activity.repeatPayPasswordValue)) {
                ToastUtil.showToast(activity, "两次密码输入不一致");
            } else {
                activity.submitButton.setClickable(false);
                String payPasswordMD5 = Md5Utils.md5(activity.payPasswordValue);
                String newPayPasswordMD5 = Md5Utils.md5(activity.newPayPasswordValue);
                String repeatPayPasswordMD5 = Md5Utils.md5(activity.repeatPayPasswordValue);
                activity.changePayPassword(payPasswordMD5, newPayPasswordMD5, repeatPayPasswordMD5);
            }
        }
    }
}
