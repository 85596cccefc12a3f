/*
 * Posts message 0 to CommonUtils.updateHandler one second later, which hides the loading overlay.
 */
package com.seldarel.util;

class DelayedCheckRunnable implements Runnable {
	@Override
	public void run() {
		CommonUtils.updateHandler.sendEmptyMessageDelayed(0, 1000L);
	}
}
