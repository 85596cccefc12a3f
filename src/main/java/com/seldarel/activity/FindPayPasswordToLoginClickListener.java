/*
 * Opens LoginActivity from FindPayPasswordToActivity without finishing it, so the reset screen
 * stays on the back stack behind the login screen.
 */
package com.seldarel.activity;

import android.content.Intent;
import android.view.View;

class FindPayPasswordToLoginClickListener implements View.OnClickListener {
    final FindPayPasswordToActivity activity;

    FindPayPasswordToLoginClickListener(FindPayPasswordToActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, LoginActivity.class);
        activity.startActivity(intent);
    }
}
