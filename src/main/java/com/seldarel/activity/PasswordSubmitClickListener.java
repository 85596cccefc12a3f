/*
 * Handles the submit tap on the change-password screen: it copies the three trimmed fields into
 * the activity, checks them in order and, when all pass, disables the button and sends MD5 hashes
 * of all three to changePassword.
 */
package com.seldarel.activity;

import android.text.TextUtils;
import android.view.View;

import com.seldarel.util.Md5Utils;
import com.seldarel.util.ToastUtil;
import com.seldarel.util.Validator;

class PasswordSubmitClickListener implements View.OnClickListener {

    final ChangeLoginPasswordActivity activity;

    PasswordSubmitClickListener(ChangeLoginPasswordActivity changeLoginPasswordActivity) {
        this.activity = changeLoginPasswordActivity;
    }

    @Override
    public void onClick(View v) {
        activity.oldPasswordValue = activity.passwordEdit.getText().toString().trim();
        activity.newPasswordValue = activity.newPasswordEdit.getText().toString().trim();
        activity.repeatPasswordValue = activity.repeatPasswordEdit.getText().toString().trim();
        // Checks stop at the first failure with one toast; an empty old password is reported even
        // if the others are empty too. The match check compares plain text before hashing.
        if (TextUtils.isEmpty(activity.oldPasswordValue)) {
            ToastUtil.showToast(activity, "原登录密码不能为空");
        } else if (TextUtils.isEmpty(activity.newPasswordValue)) {
            ToastUtil.showToast(activity, "新密码不能为空");
        } else if (TextUtils.isEmpty(activity.repeatPasswordValue)) {
            ToastUtil.showToast(activity, "确认密码不能为空");
        } else if (Validator.validatePassword(activity, activity.newPasswordValue)) {
            // 判断两次输入是否一致
            if (!activity.newPasswordValue.equals(activity.repeatPasswordValue)) {
                ToastUtil.showToast(activity, "两次密码输入不一致");
            } else {
                // Blocks further taps so a second change is not sent; this method never turns the
                // button back on.
                activity.submitButton.setClickable(false);
                // 提交密码
                activity.changePassword(Md5Utils.md5(activity.oldPasswordValue),
                        Md5Utils.md5(activity.newPasswordValue),
                        Md5Utils.md5(activity.repeatPasswordValue));
            }
        }
    }
}
