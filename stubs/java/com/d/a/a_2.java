package com.d.a;

/**
 * Stand-in for the second analytics SDK class the app calls as com.d.a.a_2.
 * Own code written from its only caller (WellcomeActivity.onCreate: a_2.a(true)),
 * not from the SDK. The call is only recorded in b_2's in-memory list.
 */
public class a_2 {

    private a_2() {
    }

    /** Setting flag; recorded as "a_2.a true" or "a_2.a false". */
    public static void a(boolean flag) {
        b_2.record("a_2.a " + flag);
    }
}
