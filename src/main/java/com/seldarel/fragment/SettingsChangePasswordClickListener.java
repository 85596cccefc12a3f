/*
 * Opens the password change screen when its row is tapped, starting the activity through the
 * owning fragment, so the fragment must be attached to an activity.
 */
package com.seldarel.fragment;

import android.content.Intent;
import android.view.View;

import com.seldarel.activity.ChangePasswordActivity;

class SettingsChangePasswordClickListener implements View.OnClickListener {
	final SettingsFragment fragment;

	SettingsChangePasswordClickListener(SettingsFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		// Opens ChangePasswordActivity with no extras from the attached fragment.
		Intent changeIntent = new Intent(fragment.getActivity(),
				ChangePasswordActivity.class);
		fragment.startActivity(changeIntent);
	}
}
