/*
 * Shows messages through one shared Toast, so a new message replaces the text of the current one
 * instead of stacking another.
 */
package com.seldarel.util;

import android.content.Context;
import android.widget.Toast;

public class ToastUtil {
	private static Toast toast;

	public static void showToast(Context context, CharSequence msg) {
		if (toast == null) {
			toast = Toast.makeText(context, msg, Toast.LENGTH_SHORT);
		} else {
			toast.setText(msg);
		}
		toast.show();
	}

	public static void showToast(Context context, CharSequence msg, int duration) {
		if (toast == null) {
			// Duration and context apply only when the shared Toast is first made; later calls
			// change only its text.
			toast = Toast.makeText(context, msg, duration);
		} else {
			toast.setText(msg);
		}
		toast.show();
	}

}
