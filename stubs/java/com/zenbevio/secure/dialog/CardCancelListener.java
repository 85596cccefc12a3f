package com.zenbevio.secure.dialog;

import android.content.DialogInterface;

import com.zenbevio.secure.model.PayResult;

/**
 * Stand-in for the payment SDK's cancel listener of CardSelectDialog, written like the first
 * commit's PayCancelListener: the user-cancel result is recorded and the dialog released.
 */
class CardCancelListener implements DialogInterface.OnCancelListener {
    private final CardSelectDialog dialog;

    CardCancelListener(CardSelectDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onCancel(DialogInterface d) {
        dialog.payInfo.setPayResult(new PayResult(PayResult.CANCEL));
        dialog.release();
    }
}
