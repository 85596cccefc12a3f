package com.d.a;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the analytics SDK entry class the app calls as com.d.a.b_2.
 * Own code written from its callers (BaseActivity, WellcomeActivity and the fragments),
 * not from the SDK. Nothing is sent anywhere: each call is only recorded as a text line
 * in a static in-memory list.
 */
public class b_2 {

    private static final List<String> EVENTS = Collections.synchronizedList(new ArrayList<String>());

    private b_2() {
    }

    /** Page start, called from onResume with a page name (may be null). */
    public static void a(String pageName) {
        record("pageStart " + pageName);
    }

    /** Page end, called from onPause with a page name (may be null). */
    public static void b(String pageName) {
        record("pageEnd " + pageName);
    }

    /** Session pause, called from BaseActivity.onPause (context may be null). */
    public static void a(Context context) {
        record("pause " + nameOf(context));
    }

    /** Session resume, called from BaseActivity.onResume (context may be null). */
    public static void b(Context context) {
        record("resume " + nameOf(context));
    }

    /** Called once from WellcomeActivity.onCreate; only recorded. */
    public static void c(Context context) {
        record("c " + nameOf(context));
    }

    /** Full exit, called from BaseActivity.exit(). */
    public static void d(Context context) {
        record("kill " + nameOf(context));
    }

    /** Setting flag called from WellcomeActivity.onCreate; only recorded. */
    public static void a(boolean flag) {
        record("a " + flag);
    }

    /** Setting flag called from WellcomeActivity.onCreate; only recorded. */
    public static void b(boolean flag) {
        record("b " + flag);
    }

    static void record(String event) {
        EVENTS.add(event);
    }

    private static String nameOf(Context context) {
        if (context == null) {
            return "null";
        }
        return context.getClass().getSimpleName();
    }
}
