package com.zenbevio.secure.dialog;

import android.view.View;

/**
 * Stand-in for the payment SDK's pay button listener of CardSelectDialog: pays with the card shown.
 */
class CardConfirmListener implements View.OnClickListener {
    private final CardSelectDialog dialog;

    CardConfirmListener(CardSelectDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.verifyPassword();
    }
}
