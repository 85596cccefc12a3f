/*
 * Click handler that setListeners() attaches to the bank-card layout, even though it opens
 * RecyclingActivity. A new Intent is created on every tap.
 */
package com.seldarel.fragment;

import android.content.Intent;
import android.view.View;

import com.seldarel.activity.RecyclingActivity;

class AccountRecyclingClickListener implements View.OnClickListener {
	final AccountFragment fragment;

	AccountRecyclingClickListener(AccountFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		// Opens RecyclingActivity with no extras. The fragment must be attached for getActivity()
		// to be non-null.
		Intent recyclingIntent = new Intent(fragment.getActivity(),RecyclingActivity.class);
		fragment.startActivity(recyclingIntent);
	}
}
