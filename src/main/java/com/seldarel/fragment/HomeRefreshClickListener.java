/*
 * Click handler for HomeFragment's error page. It reloads the home screen data and then calls
 * CommonUtils.startBackgroundSync with the fragment's activity.
 */
package com.seldarel.fragment;

import android.view.View;

import com.seldarel.util.CommonUtils;

class HomeRefreshClickListener implements View.OnClickListener {

    final HomeFragment fragment;

    HomeRefreshClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {

        // This screen's data is refreshed first, then the background sync is started.
        fragment.refreshData();
        CommonUtils.startBackgroundSync(fragment.getActivity());
    }
}
