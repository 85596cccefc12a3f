/*
 * Handles the send-code button. After a double-click guard and a network check, it reads and
 * checks the amount and phone, disables the inputs, and then either requests the code at once or
 * verifies the phone first. The trimmed phone it stores on the activity is what the submit
 * listener later requires to be non-empty.
 */
package com.seldarel.activity;

import android.view.View;

import com.seldarel.util.CommonUtils;
import com.seldarel.util.NetworkUtils;
import com.seldarel.util.ToastUtil;
import com.seldarel.util.Validator;

/**
 * Send verification code button click listener.
 */
class GetMoneySendCodeClickListener implements View.OnClickListener {

    final GetMoneyActivity activity;

    GetMoneySendCodeClickListener(GetMoneyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (!CommonUtils.isDoubleClick()) {// 快速双击防止重复请求
            if (NetworkUtils.isNetworkAvailable(activity.activityContext)) {
                // 金额
                activity.cashMoney = activity.amountInput.getText().toString().trim();
                // 手机号
                activity.phone = activity.phoneInput.getText().toString().trim();
                // An amount rejected by checkAmount ends the click with the inputs still enabled.
                // An accepted amount is replaced by its formatAmount result before any request.
                if (activity.checkAmount(activity.cashMoney)){
                    activity.cashMoney = activity.formatAmount(activity.cashMoney);
                    // 验证手机号格式
                    if (!Validator.validatePhone(activity.activityContext, activity.phone)) {
                        return;
                    }
                    // The inputs stay disabled until a response listener, an error listener or the
                    // countdown handler re-enables them.
                    activity.setInputsEnabled(false);
                    // inputLocked is set when the bank-info response already supplied the phone,
                    // so that number needs no separate verification.
                    if(activity.inputLocked){
                        activity.requestWithdrawCode(activity.phone);   // 可以直接发验证码
                    } else {
                        activity.validatePhone(activity.phone, activity.cashMoney);  //需要先验证手机号
                    }
                }
            } else {
                ToastUtil.showToast(activity.activityContext, "没有网络");
            }
        }
    }
}
