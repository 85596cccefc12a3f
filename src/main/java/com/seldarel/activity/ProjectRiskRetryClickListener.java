/*
 * Retry button on the risk screen: it asks again for the current product's risk info, and does
 * nothing while productInfo is null.
 */
package com.seldarel.activity;

import android.view.View;

class ProjectRiskRetryClickListener implements View.OnClickListener {
    final ProjectRiskActivity activity;

    ProjectRiskRetryClickListener(ProjectRiskActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        if (activity.productInfo != null) {
            activity.requestRiskInfo(activity.productInfo.getId());
        }
    }
}
