package com.zenbevio.secure.dialog;

import android.view.View;

/**
 * Stand-in for the payment SDK's expiry field focus listener: opens the expiry picker.
 */
class ExpiryFocusListener implements View.OnFocusChangeListener {
    private final BankCardPayDialog dialog;

    ExpiryFocusListener(BankCardPayDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            dialog.showExpiryPicker();
        }
    }
}
