package com.seldarel.fragment;

import android.content.Intent;
import android.view.View;

import com.seldarel.activity.ChangePasswordActivity;

class Fragment4ChangePasswordClickListener implements View.OnClickListener {
	final SettingsFragment fragment;

	Fragment4ChangePasswordClickListener(SettingsFragment fragment) {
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
