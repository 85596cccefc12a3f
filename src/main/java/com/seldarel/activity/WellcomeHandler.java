/*
 * Handles the welcome screen's delayed messages. Message 1 removes other queued copies of itself
 * and opens the next screen, so it opens only once; other codes are ignored.
 */
package com.seldarel.activity;

import android.os.Handler;
import android.os.Message;

class WellcomeHandler extends Handler {
	final WellcomeActivity activity;
	WellcomeHandler(WellcomeActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 1:
			// onDestroy clears the field: a message still pending then opens nothing.
			if (activity.handler == null) {
				break;
			}
			activity.handler.removeMessages(1);
			activity.openNextScreen();
			break;
		default:
			break;

		}
	}
}
