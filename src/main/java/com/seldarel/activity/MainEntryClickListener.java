/*
 * Click handler that starts MainActivity from RedPacketTicketActivity after forcing the shared
 * static CommonApplication.pendingPage to 1.
 */
package com.seldarel.activity;

import android.content.Intent;
import android.view.View;

import com.seldarel.CommonApplication;
import com.seldarel.MainActivity;

class MainEntryClickListener implements android.view.View.OnClickListener {
	final RedPacketTicketActivity activity;

	MainEntryClickListener(RedPacketTicketActivity activity) {
		this.activity = activity;
	}

	public void onClick(View view) {
		Intent intent = new Intent(activity, MainActivity.class);
		// The static field is set before startActivity; the check only skips a write when it
		// already holds 1.
		if (CommonApplication.pendingPage != 1) {
			CommonApplication.pendingPage = 1;
		}
		activity.startActivity(intent);
	}
}
