/*
 * Click handler on SettingsFragment. It opens the about screen by starting AboutActivity from the
 * fragment's activity.
 */
package com.seldarel.fragment;

import android.content.Intent;
import android.view.View;

import com.seldarel.activity.AboutActivity;

class SettingsAboutClickListener implements View.OnClickListener {
	final SettingsFragment fragment;

	SettingsAboutClickListener(SettingsFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		// Opens AboutActivity with no extras. It is available whether or not the user is logged
		// in.
		Intent aboutIntent = new Intent(fragment.getActivity(), AboutActivity.class);
		fragment.startActivity(aboutIntent);
	}
}
