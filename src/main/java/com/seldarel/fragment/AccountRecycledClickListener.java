/*
 * Click handler that setListeners() attaches to the get-money layout, even though it opens
 * RecycledActivity rather than a withdrawal screen.
 */
package com.seldarel.fragment;

import android.content.Intent;
import android.view.View;

import com.seldarel.activity.RecycledActivity;

class AccountRecycledClickListener implements View.OnClickListener {
	final AccountFragment fragment;

	AccountRecycledClickListener(AccountFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		// Opens RecycledActivity with no extras. The fragment must be attached for getActivity().
		Intent intent = new Intent(fragment.getActivity(),
				RecycledActivity.class);
		fragment.startActivity(intent);
	}
}
