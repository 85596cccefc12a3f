/*
 * Handles taps on the settings screen's account button, using the stored login state to choose
 * between a logout confirmation dialog and the login screen. It reads and writes the owning
 * fragment's package-private buttons and gestureOpen flag, so that fragment's view must already be
 * created.
 */
package com.seldarel.fragment;

import android.content.Intent;
import android.view.View;

import com.seldarel.R;
import com.seldarel.activity.LoginActivity;
import com.seldarel.util.CommonDialog;
import com.seldarel.util.CommonUtils;

class SettingsAccountClickListener implements View.OnClickListener {
	/**
	 * Owning fragment, whose logoutButton, gestureSwitchButton and gestureOpen are changed
	 * directly.
	 */
	final SettingsFragment fragment;

	SettingsAccountClickListener(SettingsFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		if (CommonUtils.isLoggedIn(fragment.getActivity())) {
			// When logged in, logout goes through a confirmation dialog that is given both
			// buttons.
			CommonDialog.showLogoutDialog(fragment.getActivity(),
					fragment.logoutButton,fragment.gestureSwitchButton);
		} else {
			// When not logged in, this opens login and already turns the gesture lock on with the
			// open background. Both happen before login finishes.
			Intent loginIntent = new Intent(fragment.getActivity(),
					LoginActivity.class);
			fragment.startActivity(loginIntent);
			//登陆状态，默认打开手势密码
			CommonUtils.setGestureOpen(fragment.getActivity(), true);
			fragment.gestureOpen = true;
			fragment.gestureSwitchButton.setBackgroundResource(R.drawable.button_switch_down);
		}
	}
}
