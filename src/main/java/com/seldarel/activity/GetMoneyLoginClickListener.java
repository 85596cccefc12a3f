/*
 * Opens LoginActivity from the withdrawal screen on click. The withdrawal screen is not finished
 * here.
 */
package com.seldarel.activity;

import android.content.Intent;
import android.view.View;

/**
 * Login button click listener.
 */
class GetMoneyLoginClickListener implements View.OnClickListener {

    final GetMoneyActivity activity;

    GetMoneyLoginClickListener(GetMoneyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, LoginActivity.class);
        activity.startActivity(intent);
    }
}
