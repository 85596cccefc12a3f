package cn.jpush.android.api;

import android.content.Context;

/**
 * Stand-in for the push SDK's static interface class.
 * Own code written from its only caller (WellcomeActivity: onResume(Context) and
 * onPause(Context)), not from the SDK. No network and no service: it only keeps
 * whether the last call was a resume or a pause.
 */
public class JPushInterface {

    private static boolean resumed;

    private JPushInterface() {
    }

    public static synchronized void onResume(Context context) {
        resumed = true;
    }

    public static synchronized void onPause(Context context) {
        resumed = false;
    }

}
