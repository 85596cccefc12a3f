package com.seldarel.fragment;

import android.view.View;

class FeedBackFocusListener implements View.OnFocusChangeListener {
	final FeedBackFragment fragment;

	FeedBackFocusListener(FeedBackFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		// Gaining focus calls toggleKeyboard. Losing focus always hides the keyboard.
		if (hasFocus) {
			fragment.toggleKeyboard();
		} else {
			fragment.hideKeyboard();
		}
	}
}
