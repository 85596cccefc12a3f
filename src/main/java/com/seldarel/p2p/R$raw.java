package com.seldarel.p2p;

/**
 * IDs for Resources.openRawResource; type 0x05, entries 0 to 2.
 */
public final class R$raw {
    public static final int custom_ca = 2131034112;
    public static final int server = 2131034113;
    public static final int store = 2131034114;
}
