/*
 * Dialog button listener that starts LoginActivity and finishes the current screen, so back
 * navigation does not return to it. The context must be an Activity or the cast throws
 * ClassCastException.
 */
package com.seldarel.util;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import com.seldarel.activity.LoginActivity;

class LoginRedirectListener implements DialogInterface.OnClickListener {
	private final Context context;

	LoginRedirectListener(Context ctx) {
		context = ctx;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		Intent intent = new Intent(context, LoginActivity.class);
		context.startActivity(intent);
		((Activity) context).finish();
	}
}
