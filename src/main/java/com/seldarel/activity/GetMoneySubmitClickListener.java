/*
 * Checks and submits the withdrawal. It rereads the code, amount and trade password, checks the
 * amount, then requires the phone, code and password in that order. Finally it calls
 * submitWithdraw with the password hashed by Md5Utils.
 */
package com.seldarel.activity;

import android.text.TextUtils;
import android.view.View;

import com.seldarel.util.Md5Utils;
import com.seldarel.util.ToastUtil;

/**
 * Submit button click listener.
 */
class GetMoneySubmitClickListener implements View.OnClickListener {

    final GetMoneyActivity activity;

    GetMoneySubmitClickListener(GetMoneyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.cashCode = activity.codeInput.getText().toString().trim();
        // 金额
        activity.cashMoney = activity.amountInput.getText().toString().trim();
        // 交易密码
        activity.payPassword = activity.payPasswordInput.getText().toString().trim();
        if (activity.checkAmount(activity.cashMoney)){
            activity.cashMoney = activity.formatAmount(activity.cashMoney);
            // 手机
            if (TextUtils.isEmpty(activity.phone)){
                ToastUtil.showToast(activity.activityContext, "请输入手机号");
            } else if (TextUtils.isEmpty(activity.cashCode)){
                ToastUtil.showToast(activity.activityContext, "请输入验证码");
            } else if (TextUtils.isEmpty(activity.payPassword)){
                ToastUtil.showToast(activity.activityContext, "请输入交易密码");
            } else {
                // Only the MD5 hash of the trade password goes to submitWithdraw, and the amount
                // passed is the formatAmount result.
                activity.submitWithdraw(activity.cashCode, activity.cashMoney, Md5Utils.md5(activity.payPassword));
            }
        }
    }
}
