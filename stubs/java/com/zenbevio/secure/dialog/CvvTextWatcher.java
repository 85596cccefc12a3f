package com.zenbevio.secure.dialog;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Stand-in for the payment SDK's CVV input watcher of BankCardPayDialog. The stand-in leaves the
 * input as typed.
 */
class CvvTextWatcher implements TextWatcher {
    CvvTextWatcher(BankCardPayDialog dialog) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
