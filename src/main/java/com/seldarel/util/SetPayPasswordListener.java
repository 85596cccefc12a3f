/*
 * Opens the pay-password setup screen when a dialog button is clicked, starting it from the
 * context supplied at construction.
 */
package com.seldarel.util;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import com.seldarel.activity.SetPayPasswordActivity;

class SetPayPasswordListener implements DialogInterface.OnClickListener {
	private final Context context;

	SetPayPasswordListener(Context ctx) {
		context = ctx;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// The button index is not checked, so any button this listener is attached to opens the
		// screen.
		Intent intent = new Intent(context, SetPayPasswordActivity.class);
		context.startActivity(intent);
	}
}
