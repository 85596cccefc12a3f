package com.seldarel.p2p;

/**
 * Menu ID 2131427328 is 0x7F0B0000: type 0x0B, entry 0.
 */
public final class R$menu {
    public static final int main = 2131427328;
}
