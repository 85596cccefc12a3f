/*
 * Debug logging gate. Every call checks debugEnabled, which is false as shown, so both methods
 * write nothing to logcat.
 */
package com.seldarel.util;

import android.util.Log;

public class LogUtils {
	private static boolean debugEnabled = false;

	public static void log(String tag, String msg) {
		if (debugEnabled) {
			Log.i(tag, msg);
		}
	}

	/**
	 * The level is picked by a one-letter string ("v", "d", "i", "w", "e"); any other value is
	 * dropped without a message.
	 */
	public static void logWithLevel(String logLevel, String tag, String msg) {
		if (debugEnabled) {
			if ("v".equals(logLevel)) {
				Log.v(tag, msg);
			} else if ("d".equals(logLevel)) {
				Log.d(tag, msg);
			} else if ("i".equals(logLevel)) {
				Log.i(tag, msg);
			} else if ("w".equals(logLevel)) {
				Log.w(tag, msg);
			} else if ("e".equals(logLevel)) {
				Log.e(tag, msg);
			}
		}
	}
}
