/*
 * Retry handler for the invest screen. It reloads the screen's data first and then starts the
 * background sync through CommonUtils.
 */
package com.seldarel.activity;

import android.view.View;

import com.seldarel.util.CommonUtils;

/**
 * Click listener that refreshes the data and starts the background sync.
 */
class InvestRetryClickListener implements View.OnClickListener {

    final InvestActivity activity;

    InvestRetryClickListener(InvestActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.refreshData();
        CommonUtils.startBackgroundSync(activity);
    }
}
