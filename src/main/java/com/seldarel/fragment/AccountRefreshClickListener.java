/*
 * Retry handler that showLoginPrompt() installs on the offline prompt.
 */
package com.seldarel.fragment;

import android.view.View;

import com.seldarel.util.CommonUtils;

class AccountRefreshClickListener implements View.OnClickListener {
	final AccountFragment fragment;

	AccountRefreshClickListener(AccountFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		// Reloads this fragment's data first, then starts background sync for the host activity.
		fragment.refreshData();
		CommonUtils.startBackgroundSync(fragment.getActivity());
	}
}
