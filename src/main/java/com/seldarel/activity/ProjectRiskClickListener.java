/*
 * Opens the project risk screen for the detail screen's product when the user is logged in,
 * passing productInfo along; otherwise it shows the login overlay instead of navigating.
 */
package com.seldarel.activity;

import android.content.Intent;
import android.view.View;

import com.seldarel.util.CommonDialog;
import com.seldarel.util.CommonUtils;

class ProjectRiskClickListener implements View.OnClickListener {
    final ProductDetailActivity activity;

    ProjectRiskClickListener(ProductDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        //判断是否登录，跳转到登录界面或详情页面
        if (CommonUtils.isLoggedIn(activity)) {
            Intent mIntent = new Intent(activity, ProjectRiskActivity.class);
            mIntent.putExtra("productInfo", activity.productInfo);
            activity.startActivity(mIntent);
        } else {
            CommonDialog.showLoginOverlay(activity);
        }
    }
}
