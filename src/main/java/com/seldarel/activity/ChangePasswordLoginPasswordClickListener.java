/*
 * Click handler for the login-password row of the change-password screen. A logged-in user is sent
 * to ChangeLoginPasswordActivity; otherwise stored login data is cleared and the not-logged-in
 * layout replaces the logged-in one.
 */
package com.seldarel.activity;

import android.content.Intent;
import android.view.View;

import com.seldarel.util.CommonUtils;

class ChangePasswordLoginPasswordClickListener implements View.OnClickListener {
    final ChangePasswordActivity activity;

    ChangePasswordLoginPasswordClickListener(ChangePasswordActivity changepasswordactivity) {
        activity = changepasswordactivity;
    }

    @Override
    public void onClick(View v) {
        if (CommonUtils.isLoggedIn(activity)) {
            Intent intent = new Intent(activity, ChangeLoginPasswordActivity.class);
            activity.startActivity(intent);
        } else {
            CommonUtils.clearLoginData(activity);
            activity.unsetStatusLayout.setVisibility(View.VISIBLE);
            activity.setStatusLayout.setVisibility(View.INVISIBLE);
        }
    }
}
