/*
 * When clicked, reloads the fragment through refreshOnResume and then starts a background sync
 * through CommonUtils.
 */
package com.seldarel.fragment;

import android.view.View;

import com.seldarel.util.CommonUtils;

class SystemInfoRefreshClickListener implements View.OnClickListener {
	final SystemInfoFragment fragment;

	SystemInfoRefreshClickListener(SystemInfoFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		fragment.refreshOnResume();
		CommonUtils.startBackgroundSync(fragment.getActivity());
	}
}
