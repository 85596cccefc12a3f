/*
 * Click handler that closes the RedPacketTicketActivity it was built with by calling finish on any
 * click.
 */
package com.seldarel.activity;

import android.view.View;

class FinishClickListener implements android.view.View.OnClickListener {
	final RedPacketTicketActivity activity;

	FinishClickListener(RedPacketTicketActivity activity) {
		this.activity = activity;
	}

	public void onClick(View view) {
		activity.finish();
	}
}
