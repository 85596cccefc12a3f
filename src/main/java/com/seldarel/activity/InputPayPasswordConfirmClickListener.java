/*
 * Confirms the tender. Validator checks the entered trade password, and when product info is
 * present, the order id, invest amount and MD5-hashed password are submitted with the flag 0. With
 * no product info the click does nothing.
 */
package com.seldarel.activity;

import android.view.View;

import com.seldarel.util.Md5Utils;
import com.seldarel.util.Validator;

/**
 * Confirm button click listener.
 */
class InputPayPasswordConfirmClickListener implements View.OnClickListener {

    final InputPayPasswordActivity activity;

    InputPayPasswordConfirmClickListener(InputPayPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        String payPassword = activity.passwordInput.getText().toString();
        if (Validator.validateTradePassword(activity, payPassword)){
            if (activity.productInfo != null) {
                String orderId = activity.productInfo.getId();
                activity.submitTender(orderId, activity.investMoney, Md5Utils.md5(payPassword), "0");
            }
        }
    }
}
