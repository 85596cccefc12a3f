/*
 * Keeps the feedback word-count label in step with the text box. Only the after-change callback
 * does work.
 */
package com.seldarel.fragment;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * 反馈内容字数统计，显示为"n/400".
 */
class FeedBackTextWatcher implements TextWatcher {
	final FeedBackFragment fragment;

	FeedBackTextWatcher(FeedBackFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}

	@Override
	public void afterTextChanged(Editable s) {
		// Counts every character via s.length(), spaces and newlines included. Nothing here limits
		// input to 400; for example, 12 characters show as "12/400".
		fragment.wordCountText.setText(s.length() + "/400");
	}
}
