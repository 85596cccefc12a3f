package com.zenbevio.secure.dialog;

import android.app.Dialog;
import android.content.Context;

/**
 * Stand-in for the payment SDK's list of cards to switch to. The stand-in's order carries one
 * card, so none is ever opened; CardSelectDialog only dismisses it when set.
 */
class CardListDialog extends Dialog {
    CardListDialog(Context context) {
        super(context);
    }
}
