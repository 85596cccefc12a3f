/*
 * Click handler for the about screen that opens the shared customer-service call dialog from
 * CommonDialog, with the about screen as its context.
 */
package com.seldarel.activity;

import android.view.View;

import com.seldarel.util.CommonDialog;

class AboutCallServiceClickListener implements View.OnClickListener {
    final AboutActivity activity;

    AboutCallServiceClickListener(AboutActivity aboutActivity) {
        activity = aboutActivity;
    }

    @Override
    public void onClick(View v) {
        CommonDialog.showCallServiceDialog(activity);
    }
}
