/*
 * Click handler that AccountFragment attaches to its title text. It opens LoginActivity.
 */
package com.seldarel.fragment;

import android.content.Intent;
import android.view.View;

import com.seldarel.activity.LoginActivity;

class AccountLoginClickListener implements View.OnClickListener {
	final AccountFragment fragment;

	AccountLoginClickListener(AccountFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		// Login starts from the host activity, so the fragment must be attached for getActivity()
		// to be non-null.
		Intent loginIntent = new Intent(fragment.getActivity(),
				LoginActivity.class);
		// Unlike the other account listeners, this calls startActivity on the host activity rather
		// than the fragment.
		fragment.getActivity().startActivity(loginIntent);
	}
}
