/*
 * Click handler that setListeners() attaches to the bank-info layout; a tap opens TransferActivity
 * rather than a bank-info screen.
 */
package com.seldarel.fragment;

import android.content.Intent;
import android.view.View;

import com.seldarel.activity.TransferActivity;

class AccountTransferClickListener implements View.OnClickListener {
	final AccountFragment fragment;

	AccountTransferClickListener(AccountFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		// Opens TransferActivity from the attached fragment. The Intent carries no extras.
		Intent transferIntent = new Intent(fragment.getActivity(),
				TransferActivity.class);
		fragment.startActivity(transferIntent);
	}
}
