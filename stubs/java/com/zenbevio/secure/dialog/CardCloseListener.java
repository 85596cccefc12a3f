package com.zenbevio.secure.dialog;

import android.view.View;

/**
 * Stand-in for the payment SDK's close icon listener of CardSelectDialog. SecureDialog cancels
 * itself after it, so CardCancelListener records the cancel; nothing is left to do here.
 */
class CardCloseListener implements View.OnClickListener {
    CardCloseListener(CardSelectDialog dialog) {
    }

    @Override
    public void onClick(View v) {
    }
}
