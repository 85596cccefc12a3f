/*
 * Checks the entered invest amount before asking for the trade password. The amount must be
 * non-empty, no more than the balance or the investable amount, at least 100, and a whole multiple
 * of 100. Only then is checkTradePassword called.
 */
package com.seldarel.activity;

import android.text.TextUtils;
import android.view.View;

import com.seldarel.util.CommonDialog;
import com.seldarel.util.ToastUtil;

/**
 * Amount confirm click listener.
 */
class InvestAmountClickListener implements View.OnClickListener {

    final InvestActivity activity;

    InvestAmountClickListener(InvestActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.investMoney = activity.amountInput.getText().toString().trim();
        if (TextUtils.isEmpty(activity.investMoney)){
            ToastUtil.showToast(activity, "请先输入投资金额");
        } else{
            // The values are compared as floats. With a balance of 500 and an investable amount of
            // 300, 400 gets the investable-amount message and 600 gets the insufficient-balance
            // dialog.
            float amount = Float.valueOf(activity.investMoney);
            if (amount > Float.valueOf(activity.balanceValue)){
                CommonDialog.showInsufficientBalance(activity);
            }else if (amount > Float.valueOf(activity.amountValue)){
                CommonDialog.showMessage(activity, "投资金额大于可投金额");
            } else {
                activity.investMoney = activity.amountInput.getText().toString().trim();
                float perAmount = Float.valueOf(activity.investMoney);
                // For example, 50 clears the field with a toast, 250 shows the multiple-of-100
                // message, and 300 goes on to checkTradePassword.
                if (perAmount < 100) {
                    ToastUtil.showToast(activity, "输入金额不能小于100");
                    activity.amountInput.setText("");
                } else if (perAmount % 100 == 0) {
                    activity.checkTradePassword();
                } else {
                    CommonDialog.showMessage(activity, "输入金额必须是100的倍数");
                    activity.formatAmount(activity.investMoney);
                }
            }
        }
    }
}
