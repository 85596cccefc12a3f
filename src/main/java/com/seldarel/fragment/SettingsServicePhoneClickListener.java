/*
 * Opens the customer-service call dialog from the settings screen; the only state it uses is the
 * owning fragment's activity, which must be attached.
 */
package com.seldarel.fragment;

import android.view.View;

import com.seldarel.util.CommonDialog;

class SettingsServicePhoneClickListener implements View.OnClickListener {
	final SettingsFragment fragment;

	SettingsServicePhoneClickListener(SettingsFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		// Shows the call-service dialog on the host activity whether or not the user is logged in.
		CommonDialog.showCallServiceDialog(fragment.getActivity());
	}
}
