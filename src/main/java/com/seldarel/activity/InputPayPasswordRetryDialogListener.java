/*
 * Dialog button listener that submits the same order again, with the activity's current
 * investMoney and the flag 1 instead of the 0 used by the first confirm. The stored password is
 * passed on as given, without hashing it again.
 */
package com.seldarel.activity;

import android.content.DialogInterface;

/**
 * Dialog listener that submits the tender again.
 */
class InputPayPasswordRetryDialogListener implements DialogInterface.OnClickListener {

    final InputPayPasswordActivity activity;
    private final String orderId;
    private final String payPassword;

    InputPayPasswordRetryDialogListener(InputPayPasswordActivity activity, String orderId, String payPassword) {
        this.activity = activity;
        this.orderId = orderId;
        this.payPassword = payPassword;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.submitTender(orderId, activity.investMoney, payPassword, "1");
    }
}
