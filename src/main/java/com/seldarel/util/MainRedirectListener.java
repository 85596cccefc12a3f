/*
 * Dialog button listener that stores page 1 in CommonApplication.pendingPage, then starts
 * MainActivity and finishes the current screen. The context must be an Activity, because both
 * calls go through a cast.
 */
package com.seldarel.util;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import com.seldarel.CommonApplication;
import com.seldarel.MainActivity;

class MainRedirectListener implements DialogInterface.OnClickListener {
	private final Context context;

	MainRedirectListener(Context ctx) {
		context = ctx;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		Intent intent = new Intent(context, MainActivity.class);
		CommonApplication.pendingPage = 1;
		((Activity) context).startActivity(intent);
		((Activity) context).finish();
	}
}
