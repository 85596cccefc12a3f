/*
 * On click, re-checks the network and the login before showing the trade password status. With no
 * network it shows the login prompt. With a network but no login, it clears the stored login data
 * and shows the not-set layout. When logged in, it shows the set layout and requests the user
 * info.
 */
package com.seldarel.activity;

import android.view.View;

import com.seldarel.util.CommonUtils;
import com.seldarel.util.NetworkUtils;

class ChangePasswordPayPasswordClickListener implements View.OnClickListener {
    final ChangePasswordActivity activity;

    ChangePasswordPayPasswordClickListener(ChangePasswordActivity changepasswordactivity) {
        activity = changepasswordactivity;
    }

    @Override
    public void onClick(View v) {
        if (NetworkUtils.isNetworkAvailable(activity)) {
            activity.loginPromptLayout.setVisibility(View.GONE);
            if (CommonUtils.isLoggedIn(activity)) {
                activity.unsetStatusLayout.setVisibility(View.GONE);
                activity.setStatusLayout.setVisibility(View.VISIBLE);
                activity.requestUserInfo();
            } else {
                CommonUtils.clearLoginData(activity);
                activity.unsetStatusLayout.setVisibility(View.VISIBLE);
                // INVISIBLE hides the set-status layout but keeps its space in the layout.
                activity.setStatusLayout.setVisibility(View.INVISIBLE);
            }
        } else {
            activity.showLoginPrompt();
        }
    }
}
