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
			activity.handler.removeMessages(1);
			activity.openNextScreen();
			break;
		default:
			break;

		}
	}
}
