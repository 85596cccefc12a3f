package com.zenbevio.secure.dialog;

import com.zenbevio.secure.model.BankCard;

/**
 * Stand-in for the payment SDK's card choice listener of CardSelectDialog.
 */
interface CardSelectListener {
    void onCardSelected(BankCard card);
}
