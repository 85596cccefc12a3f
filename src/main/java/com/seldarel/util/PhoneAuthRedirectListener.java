/*
 * Dialog button listener that opens PhoneAuthActivity with the LoginInfo given at construction as
 * a Serializable extra named "loginInfo", then dismisses the dialog. It leaves the current screen
 * running and needs only a Context, not an Activity.
 */
package com.seldarel.util;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import com.seldarel.activity.PhoneAuthActivity;
import com.seldarel.modle.LoginInfo;

class PhoneAuthRedirectListener implements DialogInterface.OnClickListener {
	private final Context context;
	private final LoginInfo loginInfo;

	PhoneAuthRedirectListener(Context ctx, LoginInfo info) {
		context = ctx;
		loginInfo = info;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		Intent intent = new Intent(context, PhoneAuthActivity.class);
		Bundle bundle = new Bundle();
		bundle.putSerializable("loginInfo", loginInfo);
		intent.putExtras(bundle);
		context.startActivity(intent);
		dialog.dismiss();
	}
}
