package com.zenbevio.secure.dialog;

import com.zenbevio.secure.model.BankCard;

/**
 * Stand-in for the payment SDK's card choice handler: shows the chosen card in CardSelectDialog.
 */
class CardSelectHandler implements CardSelectListener {
    private final CardSelectDialog dialog;

    CardSelectHandler(CardSelectDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onCardSelected(BankCard card) {
        dialog.showSelectedCard(card);
    }
}
