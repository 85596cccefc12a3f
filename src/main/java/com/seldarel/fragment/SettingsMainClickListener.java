/*
 * Handles the settings screen's back icon. It ignores the fragment and only toggles the menu held
 * by the static MainActivity instance.
 */
package com.seldarel.fragment;

import android.view.View;

import com.seldarel.MainActivity;

class SettingsMainClickListener implements View.OnClickListener {
	final SettingsFragment fragment;

	SettingsMainClickListener(SettingsFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		// Toggles the shared menu. MainActivity.getInstance() must already be non-null.
		MainActivity.getInstance().toggleMenu();
	}
}
