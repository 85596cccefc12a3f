/*
 * Dialog button listener that closes the pay-password screen by finishing its activity.
 */
package com.seldarel.activity;

import android.content.DialogInterface;

/**
 * Cancel dialog listener.
 */
class InputPayPasswordCancelDialogListener implements DialogInterface.OnClickListener {

    final InputPayPasswordActivity activity;

    InputPayPasswordCancelDialogListener(InputPayPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.finish();
    }
}
