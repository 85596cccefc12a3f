/*
 * Retry handler on the red packet ticket screen. It reloads the ticket list and then starts the
 * background sync through CommonUtils.
 */
package com.seldarel.activity;

import android.view.View;

import com.seldarel.util.CommonUtils;

class RedPacketTicketRetryClickListener implements android.view.View.OnClickListener {
	final RedPacketTicketActivity activity;

	RedPacketTicketRetryClickListener(RedPacketTicketActivity activity) {
		this.activity = activity;
	}

	public void onClick(View view) {
		activity.loadTickets();
		CommonUtils.startBackgroundSync(activity);
	}
}
