/*
 * Retry click for the red packet screen. It calls refreshData on the activity and then starts
 * CommonUtils background sync.
 */
package com.seldarel.activity;

import android.view.View;

import com.seldarel.util.CommonUtils;

/**
 * 红包刷新栏
 */
class RedPacketRetryClickListener implements View.OnClickListener {

	final MyRedPacketActivity activity;

	RedPacketRetryClickListener(MyRedPacketActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.refreshData();
		CommonUtils.startBackgroundSync(activity);
	}
}
