/*
 * Carries one feedback text to CommonUtils.sendEmail with a fixed subject. The activity and
 * handler are read through listener.fragment only when run() executes, not at construction.
 */
package com.seldarel.fragment;

import com.seldarel.util.CommonUtils;

/**
 * Runs on a background thread, and results reach the fragment's handler rather than this method.
 */
class FeedBackSubmitTask implements Runnable {
	final FeedBackSubmitListener listener;
	private final String content;

	FeedBackSubmitTask(FeedBackSubmitListener listener, String content) {
		this.listener = listener;
		this.content = content;
	}

	@Override
	public void run() {
		CommonUtils.sendEmail(listener.fragment.getActivity(), listener.fragment.handler, "示例用户反馈", content);
	}
}
