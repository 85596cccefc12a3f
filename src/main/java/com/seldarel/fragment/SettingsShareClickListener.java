/*
 * Starts sharing from the settings screen after checking connectivity, and shows a toast instead
 * when there is no network.
 */
package com.seldarel.fragment;

import android.view.View;

import com.seldarel.util.NetworkUtils;
import com.seldarel.util.ToastUtil;
import com.seldarel.wxapi.ShareUtil;

class SettingsShareClickListener implements View.OnClickListener {
	/**
	 * Used only to reach the host activity for the network check, the share call and the toast.
	 */
	final SettingsFragment fragment;

	SettingsShareClickListener(SettingsFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		// Sharing is attempted only when a network is available. Otherwise a no-network toast is
		// shown instead.
		if (NetworkUtils.isNetworkAvailable(fragment.getActivity())) {
			ShareUtil.share(fragment.getActivity());
		} else {
			ToastUtil.showToast(fragment.getActivity(), "没有网络");
		}
	}
}
