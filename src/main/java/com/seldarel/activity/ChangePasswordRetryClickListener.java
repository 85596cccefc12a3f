/*
 * Retry handler for the change password screen. It starts the background sync through CommonUtils
 * first and then refreshes the screen's status.
 */
package com.seldarel.activity;

import android.view.View;

import com.seldarel.util.CommonUtils;

class ChangePasswordRetryClickListener implements View.OnClickListener {
    final ChangePasswordActivity activity;

    ChangePasswordRetryClickListener(ChangePasswordActivity changepasswordactivity) {
        activity = changepasswordactivity;
    }

    @Override
    public void onClick(View v) {
        CommonUtils.startBackgroundSync(activity);
        activity.refreshStatus();
    }
}
