package com.zenbevio.secure.model;

import java.io.Serializable;

/**
 * Stand-in for the payment SDK's card bean. Own code written from the SDK dialogs that use it
 * (CardSelectDialog, BankCardPayDialog), not from the SDK: the fields they read and write.
 */
public class BankCard implements Serializable {
    private static final long serialVersionUID = 1L;
    public String cardId;
    public String cardType;
    public String cardNo;
    public String bankName;
    public String state;
    public String number;
    public String holderName;
    public String cvv;
    public String expiry;
}
