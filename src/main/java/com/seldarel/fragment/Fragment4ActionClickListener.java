package com.seldarel.fragment;

import android.view.View;

import com.seldarel.util.CommonDialog;

class Fragment4ActionClickListener implements View.OnClickListener {
	final SettingsFragment fragment;

	Fragment4ActionClickListener(SettingsFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		// Shows the call-service dialog on the host activity whether or not the user is logged in.
		CommonDialog.showCallServiceDialog(fragment.getActivity());
	}
}
