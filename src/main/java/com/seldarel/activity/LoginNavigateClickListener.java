/*
 * Click handler for the change-password screen that starts LoginActivity with an explicit intent,
 * leaving the current screen on the back stack.
 */
package com.seldarel.activity;

import android.content.Intent;
import android.view.View;

class LoginNavigateClickListener implements View.OnClickListener {

    final ChangeLoginPasswordActivity activity;

    LoginNavigateClickListener(ChangeLoginPasswordActivity changeLoginPasswordActivity) {
        this.activity = changeLoginPasswordActivity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, LoginActivity.class);
        activity.startActivity(intent);
    }
}
