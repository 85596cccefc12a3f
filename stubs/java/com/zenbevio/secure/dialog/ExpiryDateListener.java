package com.zenbevio.secure.dialog;

import com.zenbevio.secure.ui.Strings;

import java.util.Locale;

/**
 * Stand-in for the payment SDK's expiry picker result: writes the picked month and year into
 * BankCardPayDialog's expiry field.
 */
class ExpiryDateListener {
    private final BankCardPayDialog dialog;

    ExpiryDateListener(BankCardPayDialog dialog) {
        this.dialog = dialog;
    }

    void onDateSet(CharSequence month, CharSequence year) {
        dialog.expiryView.setText(String.format(Locale.getDefault(), Strings.EXPIRY_FORMAT, month, year));
    }
}
