/*
 * Checks the amount typed into InvestCalculateActivity and, when one is present, asks the activity
 * to request a calculation for the current product.
 */
package com.seldarel.activity;

import android.text.TextUtils;
import android.view.View;

import com.seldarel.util.ToastUtil;

class CalculatorSubmitClickListener implements View.OnClickListener
{
    final InvestCalculateActivity activity;

    CalculatorSubmitClickListener(InvestCalculateActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View v)
    {
        String amount = this.activity.amountInput.getText().toString().trim();
        // Because of the trim above, whitespace-only input counts as empty here and only a prompt
        // toast is shown.
        if(TextUtils.isEmpty(amount)) {
            ToastUtil.showToast(this.activity, "请先输入金额");
        } else if(this.activity.productInfo != null) {
            this.activity.requestCalculate(this.activity.productInfo.getId(), amount);
        }
    }
}
