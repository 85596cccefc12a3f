/*
 * Dialog button listener that finishes the activity it was built with and does not dismiss the
 * dialog itself; the context must be an Activity or the cast throws ClassCastException.
 */
package com.seldarel.util;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;

class FinishActivityListener implements DialogInterface.OnClickListener {
	private final Context context;

	FinishActivityListener(Context ctx) {
		context = ctx;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		((Activity) context).finish();
	}
}
