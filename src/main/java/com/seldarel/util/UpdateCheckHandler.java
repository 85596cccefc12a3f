/*
 * Handler behind CommonUtils.updateHandler: message 0 hides the loading overlay, and every other
 * message is ignored.
 */
package com.seldarel.util;

import android.os.Handler;
import android.os.Message;

class UpdateCheckHandler extends Handler {
	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
			case 0: {
				CommonDialog.hideLoading();
				break;
			}
		}

	}
}
