package com.zenbevio.secure.dialog;

import android.view.View;

/**
 * Stand-in for the payment SDK's pay button listener of BankCardPayDialog: pays once the fields
 * shown are filled in.
 */
class PayConfirmListener implements View.OnClickListener {
    private final BankCardPayDialog dialog;

    PayConfirmListener(BankCardPayDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (dialog.validateInputs()) {
            dialog.submitPayment();
        }
    }
}
