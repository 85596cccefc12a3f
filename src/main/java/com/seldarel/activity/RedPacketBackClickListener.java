/*
 * Back handler for MyRedPacketActivity. It sets CommonApplication.pendingPage to 1 and then starts
 * MainActivity, so the static value is already in place when the start call is made.
 */
package com.seldarel.activity;

import android.content.Intent;
import android.view.View;

import com.seldarel.CommonApplication;
import com.seldarel.MainActivity;

/**
 * 我的红包返回界面监听
 */
class RedPacketBackClickListener implements View.OnClickListener {

	final MyRedPacketActivity activity;
	RedPacketBackClickListener(MyRedPacketActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(activity, MainActivity.class);
		// The check only skips a redundant write; pendingPage ends up as 1 either way.
		if(CommonApplication.pendingPage != 1){
			CommonApplication.pendingPage = 1;
		}
		activity.startActivity(intent);
	}
}
