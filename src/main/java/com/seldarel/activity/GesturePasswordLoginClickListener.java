/*
 * Opens LoginActivity from the gesture password screen on click. This listener does not finish the
 * gesture password screen.
 */
package com.seldarel.activity;

import android.content.Intent;
import android.view.View;

/**
 * Login button click listener.
 */
class GesturePasswordLoginClickListener implements View.OnClickListener {

    final GesturePasswordActivity activity;

    GesturePasswordLoginClickListener(GesturePasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, LoginActivity.class);
        activity.startActivity(intent);
    }
}
