/*
 * Opens the login screen when its view is clicked and no user is logged in; a click while logged
 * in does nothing.
 */
package com.seldarel.fragment;

import android.content.Intent;
import android.view.View;

import com.seldarel.activity.LoginActivity;
import com.seldarel.util.CommonUtils;

class MenuLeftLoginClickListener implements View.OnClickListener {
	final MenuLeftFragment fragment;

	MenuLeftLoginClickListener(MenuLeftFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		try {
			final boolean isLoggedIn = CommonUtils.isLoggedIn(fragment
					.getActivity());
			// Login state is read from stored data through CommonUtils, and only a logged-out user
			// is sent to LoginActivity.
			if (!isLoggedIn) {
				Intent loginIntent = new Intent(fragment.getActivity(),
						LoginActivity.class);
				fragment.startActivity(loginIntent);
			}
		} catch (Exception e) {

		}
	}
}
