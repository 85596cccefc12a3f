package com.zenbevio.secure.dialog;

import android.view.View;

/**
 * Stand-in for the payment SDK's close icon listener of BankCardPayDialog: marks the payment as
 * cancelled by the user; SecureDialog then cancels the dialog and PayCancelListener records it.
 */
class PayCloseListener implements View.OnClickListener {
    private final BankCardPayDialog dialog;

    PayCloseListener(BankCardPayDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.setCancelled(true);
    }
}
