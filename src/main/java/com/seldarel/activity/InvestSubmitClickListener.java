/*
 * Submit-button form of the invest amount check. An empty amount, one above the balance or the
 * investable amount, or one under 100 or not a multiple of 100 is rejected with a toast or dialog.
 * Only a valid amount reaches checkTradePassword, and investMoney keeps the trimmed text for later
 * steps.
 */
package com.seldarel.activity;

import android.text.TextUtils;
import android.view.View;

import com.seldarel.util.CommonDialog;
import com.seldarel.util.ToastUtil;

class InvestSubmitClickListener implements View.OnClickListener
{
    final InvestActivity activity;

    InvestSubmitClickListener(InvestActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View v)
    {
        this.activity.investMoney = this.activity.amountInput.getText().toString().trim();
        if(TextUtils.isEmpty(this.activity.investMoney)) {
            ToastUtil.showToast(this.activity, "请先输入投资金额");
        } else {
            float investMoney = Float.valueOf(this.activity.investMoney).floatValue();
            // The balance is checked before the investable limit, so an amount over both shows the
            // insufficient-balance dialog.
            if(investMoney > Float.valueOf(this.activity.balanceValue).floatValue()) {
                CommonDialog.showInsufficientBalance(this.activity);
            } else if(investMoney > Float.valueOf(this.activity.amountValue).floatValue()) {
                CommonDialog.showMessage(this.activity, "投资金额大于可投金额");
            } else {
                this.activity.investMoney = this.activity.amountInput.getText().toString().trim();
                float num = Float.valueOf(this.activity.investMoney).floatValue();
                if(num < 100) {
                    ToastUtil.showToast(this.activity, "输入金额不能小于100");
                    this.activity.amountInput.setText("");
                } else if(num % 100 != 0) {
                    CommonDialog.showMessage(this.activity, "输入金额必须是100的倍数");
                    this.activity.formatAmount(this.activity.investMoney);
                } else {
                    this.activity.checkTradePassword();
                }

            }
        }
    }
}
