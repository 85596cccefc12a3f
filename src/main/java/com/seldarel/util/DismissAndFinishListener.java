/*
 * Dialog button listener that dismisses the dialog and then finishes the activity it was built
 * with; the context must be an Activity or the cast throws ClassCastException.
 */
package com.seldarel.util;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;

class DismissAndFinishListener implements DialogInterface.OnClickListener {
	private final Context context;

	DismissAndFinishListener(Context ctx) {
		context = ctx;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		((Activity) context).finish();
	}
}
