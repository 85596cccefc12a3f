/*
 * On click, starts the background sync first and then asks the withdrawal screen to refresh its
 * page state.
 */
package com.seldarel.activity;

import android.view.View;

import com.seldarel.util.CommonUtils;

/**
 * Refresh button click listener.
 */
class GetMoneyRefreshClickListener implements View.OnClickListener {

    final GetMoneyActivity activity;

    GetMoneyRefreshClickListener(GetMoneyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        CommonUtils.startBackgroundSync(activity.activityContext);
        activity.refreshPageState();
    }
}
