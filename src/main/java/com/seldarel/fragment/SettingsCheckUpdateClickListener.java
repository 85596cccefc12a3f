/*
 * Starts an update check the user asked for from the settings screen, guarded against repeated
 * taps and a missing network.
 */
package com.seldarel.fragment;

import android.view.View;

import com.seldarel.AppConstants;
import com.seldarel.util.CommonUtils;
import com.seldarel.util.NetworkUtils;
import com.seldarel.util.ToastUtil;

class SettingsCheckUpdateClickListener implements View.OnClickListener {
	final SettingsFragment fragment;

	SettingsCheckUpdateClickListener(SettingsFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		// Taps flagged by isDoubleClick are dropped. With a network, manualUpdateCheck is set
		// before checkUpdate runs with a null first argument.
		if (!CommonUtils.isDoubleClick()) {
			if (NetworkUtils.isNetworkAvailable(fragment.getActivity())) {
				// Set only on the path with a network; the offline branch and a dropped double tap
				// leave this shared flag as it was.
				AppConstants.manualUpdateCheck = true;
				CommonUtils.checkUpdate(null,fragment.getActivity());
			} else {
				ToastUtil.showToast(fragment.getActivity(), "没有网络！");
			}
		}
	}

}
