/*
 * Close-tap handler for the feedback screen. It reads the fragment's keyboardHidden flag each time
 * to choose between toggling the shared MainActivity menu and dismissing input.
 */
package com.seldarel.fragment;

import android.view.View;

import com.seldarel.MainActivity;

class FeedBackCloseClickListener implements View.OnClickListener {
	final FeedBackFragment fragment;

	FeedBackCloseClickListener(FeedBackFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		// With the keyboard hidden, a tap toggles the menu. Otherwise it only ends editing and
		// hides the keyboard.
		if (fragment.keyboardHidden) {
			MainActivity.getInstance().toggleMenu();
		} else {
			fragment.disableEditing();
			fragment.hideKeyboard();
		}
	}
}
