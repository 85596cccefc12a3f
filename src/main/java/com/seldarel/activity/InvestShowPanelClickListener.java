/*
 * Makes the activity's invest button visible when the bound view is clicked. Nothing here hides it
 * again.
 */
package com.seldarel.activity;

import android.view.View;

/**
 * Shows the invest button on click.
 */
class InvestShowPanelClickListener implements View.OnClickListener {

    final InvestActivity activity;

    InvestShowPanelClickListener(InvestActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.investButton.setVisibility(View.VISIBLE);
    }
}
