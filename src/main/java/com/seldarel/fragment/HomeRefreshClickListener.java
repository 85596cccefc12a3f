package com.seldarel.fragment;

import android.view.View;

import com.seldarel.util.CommonUtils;

class HomeRefreshClickListener implements View.OnClickListener {

    final HomeFragment fragment1;

    HomeRefreshClickListener(HomeFragment fragment) {
        fragment1 = fragment;
    }

    @Override
    public void onClick(View v) {

        // This screen's data is refreshed first, then the background sync is started.
        fragment1.refreshData();
        CommonUtils.startBackgroundSync(fragment1.getActivity());
    }
}
