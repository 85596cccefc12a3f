/*
 * Runnable run by the background executor that emails the feedback text through
 * CommonUtils.sendEmail and passes the activity's handler for the result.
 */
package com.seldarel.activity;

import com.seldarel.util.CommonUtils;

class FeedBackSubmitTask implements Runnable {
	final FeedBackClickListener listener;
	private final String content;

	FeedBackSubmitTask(FeedBackClickListener listener, String content) {
		this.listener = listener;
		this.content = content;
	}

	@Override
	public void run() {
		CommonUtils.sendEmail(listener.activity, listener.activity.handler, "示例用户反馈", content);
	}
}
