package com.seldarel.activity;

import android.view.View;

import com.seldarel.util.CommonUtils;

class ChangePasswordClickListener implements View.OnClickListener {
    final ChangePasswordActivity activity;

    ChangePasswordClickListener(ChangePasswordActivity changepasswordactivity) {
        activity = changepasswordactivity;
    }

    @Override
    public void onClick(View v) {
        CommonUtils.startBackgroundSync(activity);
        activity.refreshStatus();
    }
}
