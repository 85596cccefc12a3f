package com.zenbevio.secure.ui;

/**
 * Stand-in for the payment SDK's UI texts. Own texts written for the constants that the SDK
 * dialogs (CardSelectDialog, BankCardPayDialog) use, not taken from the SDK.
 */
public final class Strings {
    public static final String DEBIT_CARD = "借记卡";
    public static final String CREDIT_CARD = "信用卡";
    /** bank name, card kind, last four digits */
    public static final String CARD_INFO_FORMAT = "%s %s %s";
    public static final String CARD_PAY_PROGRESS = "正在支付，请稍候…";
    public static final String PAY_PROGRESS = "正在支付，请稍候…";
    public static final String PAY_BUTTON = "确认支付";
    public static final String CONFIRM_BUTTON = "确认支付";
    /** the card (tail, bank, kind) */
    public static final String CARD_TITLE_FORMAT = "请填写%s的信息";
    /** month, year */
    public static final String EXPIRY_FORMAT = "%s月/%s年";
    public static final String CARD_INFO_TITLE = "银行卡支付";
    public static final String NUMBER_EMPTY = "请输入卡号";
    public static final String NAME_EMPTY = "请输入持卡人姓名";
    public static final String CVV_EMPTY = "请输入卡背面的安全码";

    private Strings() {
    }
}
