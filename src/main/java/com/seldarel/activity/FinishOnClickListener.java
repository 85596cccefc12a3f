/*
 * Click handler that calls finish() on the Activity given as its second argument, closing that
 * screen whenever the clicked view fires.
 */
package com.seldarel.activity;

import android.app.Activity;
import android.view.View;

/**
 * 该Listner作为退出当前Activity
 */

class FinishOnClickListener implements View.OnClickListener {

    final BaseActivity baseActivity;

    private final Activity activity;

    FinishOnClickListener(BaseActivity baseActivity, Activity activity) {
        this.baseActivity = baseActivity;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }

}
