/*
 * Click handler that setListeners() attaches to the record layout. Each tap builds a fresh Intent
 * for InvestingActivity and starts it through the fragment.
 */
package com.seldarel.fragment;

import android.content.Intent;
import android.view.View;

import com.seldarel.activity.InvestingActivity;

class AccountInvestingClickListener implements View.OnClickListener {
	final AccountFragment fragment;

	AccountInvestingClickListener(AccountFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		// Despite the variable name, this opens InvestingActivity, with no extras, from the
		// attached fragment.
		Intent reinvestIntent = new Intent(fragment.getActivity(),
				InvestingActivity.class);
		fragment.startActivity(reinvestIntent);
	}
}
