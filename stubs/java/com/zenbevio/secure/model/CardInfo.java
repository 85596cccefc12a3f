package com.zenbevio.secure.model;

import java.util.List;

/**
 * Stand-in for the payment SDK's card list of an order. Own code written from CardSelectDialog and
 * BankCardPayDialog, not from the SDK: the pay type and the cards they read.
 */
public class CardInfo {
    public final String payType;
    public final List<BankCard> cards;

    public CardInfo(String payType, List<BankCard> cards) {
        this.payType = payType;
        this.cards = cards;
    }
}
