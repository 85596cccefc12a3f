/*
 * Click handler that opens LoginActivity from the change-password screen; the current activity is
 * not finished, so back navigation returns here after login.
 */
package com.seldarel.activity;

import android.content.Intent;
import android.view.View;

class ChangePasswordLoginClickListener implements View.OnClickListener {
    final ChangePasswordActivity activity;

    ChangePasswordLoginClickListener(ChangePasswordActivity changepasswordactivity) {
        activity = changepasswordactivity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, LoginActivity.class);
        activity.startActivity(intent);
    }
}
