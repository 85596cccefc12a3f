/*
 * Handles a dialog click by logging out when a network connection exists, clearing the session and
 * then resetting the two stored buttons; otherwise it only shows a toast.
 */
package com.seldarel.util;

import android.content.Context;
import android.content.DialogInterface;
import android.widget.Button;

import com.seldarel.CommonApplication;

class LogoutConfirmListener implements DialogInterface.OnClickListener {
	private final Context context;
	private final Button logoutButton;
	private final Button gestureButton;

	LogoutConfirmListener(Context ctx, Button logoutButton, Button gestureButton) {
		context = ctx;
		this.logoutButton = logoutButton;
		this.gestureButton = gestureButton;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// The which argument is ignored, so any dialog button bound to this listener logs out.
		if (NetworkUtils.isNetworkAvailable(context)) {
			CommonApplication.clearSession(context);
			CommonApplication.logoutAndResetButtons(context, logoutButton, gestureButton);
		} else {
			ToastUtil.showToast(context, "没有网络！");
		}
	}
}
