package com.seldarel.util;

import android.content.Context;
import android.content.DialogInterface;
import android.widget.Button;

import com.seldarel.CommonApplication;

class NetworkRetryListener implements DialogInterface.OnClickListener {
	private final Context context;
	private final Button firstButton;
	private final Button secondButton;

	NetworkRetryListener(Context ctx, Button b1, Button b2) {
		context = ctx;
		firstButton = b1;
		secondButton = b2;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		if (NetworkUtils.isNetworkAvailable(context)) {
			CommonApplication.clearSession(context);
			CommonApplication.logoutAndResetButtons(context, firstButton, secondButton);
		} else {
			ToastUtil.showToast(context, "没有网络！");
		}
	}
}
