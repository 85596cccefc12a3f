/*
 * Forwards focus changes on the contact box to the feedback fragment's keyboard methods. It
 * mirrors the content box's listener, so both inputs behave alike.
 */
package com.seldarel.fragment;

import android.view.View;

class FeedBackContactFocusListener implements View.OnFocusChangeListener {
	final FeedBackFragment fragment;

	FeedBackContactFocusListener(FeedBackFragment fragment) {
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
