package com.zenbevio.secure.util;

import com.zenbevio.secure.model.BankCard;
import com.zenbevio.secure.model.CardInfo;

/**
 * Stand-in for the payment SDK's card filter. Own code written from CardSelectDialog, not from
 * the SDK: a card without an id can't be paid with; the stand-in excludes no card of the list.
 */
public final class CardFilter {
    private CardFilter() {
    }

    public static boolean isUnavailable(BankCard card) {
        return PayUtils.isEmpty(card.cardId);
    }

    public static boolean isExcluded(CardInfo cardInfo, BankCard card) {
        return false;
    }
}
