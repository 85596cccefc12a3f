/*
 * Leaves the guide on click: it logs, opens MainActivity and finishes the guide activity, so back
 * from the main screen does not return to the guide.
 */
package com.seldarel.activity;

import android.content.Intent;
import android.view.View;

import com.seldarel.MainActivity;
import com.seldarel.util.LogUtils;

/**
 * Enter button click - navigates to MainActivity.
 */
class GuideEnterClickListener implements View.OnClickListener {

    final GuideActivity activity;

    GuideEnterClickListener(GuideActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        LogUtils.log("Fragment1", "2进入程序");
        Intent intent = new Intent(activity, MainActivity.class);
        activity.startActivity(intent);
        activity.finish();
    }
}
