package com.zenbevio.secure.ui;

/**
 * Stand-in for the payment SDK's view ids. Own values for the ids that the SDK dialogs look up in
 * the views the stand-in builds in code (CardSelectView, CardInfoView, ExpiryPicker).
 */
public final class ViewIds {
    public static final int GOODS_INFO = 0x5a0001;
    public static final int CARD_SELECT = 0x5a0002;
    public static final int CARD_INFO = 0x5a0003;
    public static final int CARD_TITLE = 0x5a0004;
    public static final int NUMBER_INPUT = 0x5a0005;
    public static final int NAME_INPUT = 0x5a0006;
    public static final int CVV_INPUT = 0x5a0007;
    public static final int ID_INPUT = 0x5a0008;
    public static final int EXPIRY_TEXT = 0x5a0009;
    public static final int NUMBER_LAYOUT = 0x5a000a;
    public static final int NAME_LAYOUT = 0x5a000b;
    public static final int EXPIRY_LAYOUT = 0x5a000c;
    public static final int CVV_LAYOUT = 0x5a000d;
    public static final int MONTH_UP = 0x5a000e;
    public static final int MONTH_DOWN = 0x5a000f;
    public static final int YEAR_UP = 0x5a0010;
    public static final int YEAR_DOWN = 0x5a0011;

    private ViewIds() {
    }
}
