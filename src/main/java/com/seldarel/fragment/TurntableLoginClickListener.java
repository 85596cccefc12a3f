/*
 * Starts LoginActivity from the fragment's host activity on every click, with no check of the
 * current login state.
 */
package com.seldarel.fragment;

import android.content.Intent;
import android.view.View;

import com.seldarel.activity.LoginActivity;

class TurntableLoginClickListener implements View.OnClickListener {
	final TurntableFragment fragment;

	TurntableLoginClickListener(TurntableFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		Intent loginIntent = new Intent(fragment.getActivity(),LoginActivity.class);
		fragment.getActivity().startActivity(loginIntent);
	}
}
