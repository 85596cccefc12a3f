package com.seldarel.activity;

import android.view.View;

import com.seldarel.util.CommonUtils;

class RetryClickListener2 implements android.view.View.OnClickListener {
	final RedPacketTicketActivity activity;

	RetryClickListener2(RedPacketTicketActivity redpackettickeactivity) {
		activity = redpackettickeactivity;
	}

	public void onClick(View view) {
		activity.loadTickets();
		CommonUtils.startBackgroundSync(activity);
	}
}
