/*
 * Click handler that starts MyRedPacketActivity from RedPacketTicketActivity with an explicit
 * intent that carries no extras.
 */
package com.seldarel.activity;

import android.content.Intent;
import android.view.View;

class MyRedPacketClickListener implements android.view.View.OnClickListener {
	final RedPacketTicketActivity activity;

	MyRedPacketClickListener(RedPacketTicketActivity activity) {
		this.activity = activity;
	}

	public void onClick(View view) {
		Intent intent = new Intent(activity, MyRedPacketActivity.class);
		activity.startActivity(intent);
	}
}
