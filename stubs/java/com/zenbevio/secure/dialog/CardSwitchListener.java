package com.zenbevio.secure.dialog;

import android.view.View;

/**
 * Stand-in for the payment SDK's card row listener of CardSelectDialog. The stand-in's order
 * carries one card, so there is no other card to switch to and a tap does nothing.
 */
class CardSwitchListener implements View.OnClickListener {
    CardSwitchListener(CardSelectDialog dialog) {
    }

    @Override
    public void onClick(View v) {
    }
}
