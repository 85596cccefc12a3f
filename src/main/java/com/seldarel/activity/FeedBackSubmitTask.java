package com.seldarel.activity;

import com.seldarel.util.CommonUtils;

/**
 * Runs on a background thread, and results reach the activity's handler rather than this method.
 */
class FeedBackSubmitTask implements Runnable {
	final FeedBackClickListener activity;
	private final String content;

	FeedBackSubmitTask(FeedBackClickListener activity, String content) {
		this.activity = activity;
		this.content = content;
	}

	@Override
	public void run() {
		CommonUtils.sendEmail(activity.activity, activity.activity.handler, "示例用户反馈", content);
	}
}
