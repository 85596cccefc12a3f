/*
 * Leaves the gesture password screen for the login screen and adds an extra named "where" with the
 * value "gesturePassword". The gesture screen is not finished, so it stays in the back stack.
 */
package com.seldarel.activity;

import android.content.Intent;
import android.view.View;

/**
 * Login extra button click listener.
 */
class GesturePasswordSwitchAccountClickListener implements View.OnClickListener {

    final GesturePasswordActivity activity;

    GesturePasswordSwitchAccountClickListener(GesturePasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, LoginActivity.class);
        intent.putExtra("where", "gesturePassword");
        activity.startActivity(intent);
    }
}
