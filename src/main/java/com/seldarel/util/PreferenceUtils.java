/*
 * Reads and writes app settings in one private SharedPreferences file named "config", the store
 * CommonUtils uses for the token, user name, gesture flags and guide flag. Writes go through
 * commit, and getAesKey decodes a hex-stored key through CryptoUtils.hexToBytes.
 */
package com.seldarel.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;

import com.seldarel.AppConstants;

public class PreferenceUtils {
	public static String getString(Context ctx, String key) {
		String ret = null;

		// Only getString accepts a null context, and then returns null; the other methods call
		// getSharedPreferences on the context directly.
		if (ctx != null) {
			SharedPreferences sp = ctx.getSharedPreferences("config", Context.MODE_PRIVATE);
			ret = sp.getString(key, null);
		}

		return ret;
	}

	public static boolean putString(Context ctx, String key, String value) {
		SharedPreferences settings = ctx.getSharedPreferences("config", Context.MODE_PRIVATE);
		Editor editor = settings.edit();
		editor.putString(key, value);
		// commit writes on the calling thread; its success flag is discarded, and the method
		// returns true in every case.
		editor.commit();
		return true;
	}

	public static boolean putBoolean(Context ctx, String key, boolean value) {
		SharedPreferences settings = ctx.getSharedPreferences("config", Context.MODE_PRIVATE);
		Editor editor = settings.edit();
		editor.putBoolean(key, value);
		editor.commit();
		return true;
	}

	public static byte[] getAesKey(Context ctx) {
		byte[] keyBytes = null;

		String keyHex = getString(ctx, AppConstants.secretKeyName);
		// A missing entry gives null here, and hexToBytes then throws NullPointerException, so the
		// key must be stored before this is called.
		keyBytes = CryptoUtils.hexToBytes(keyHex);
		return keyBytes;
	}

	public static boolean getBoolean(Context ctx, String key) {
		SharedPreferences settings = ctx.getSharedPreferences("config", Context.MODE_PRIVATE);
		return settings.getBoolean(key, false);
	}
}
