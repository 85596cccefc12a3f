/*
 * When clicked, toggles the main side menu through the MainActivity.getInstance() singleton.
 */
package com.seldarel.fragment;

import android.view.View;

import com.seldarel.MainActivity;

class TurntableMainClickListener implements View.OnClickListener {
	final TurntableFragment fragment;

	TurntableMainClickListener(TurntableFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		MainActivity.getInstance().toggleMenu();
	}
}
