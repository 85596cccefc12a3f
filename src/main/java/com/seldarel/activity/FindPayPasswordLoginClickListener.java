/*
 * Opens LoginActivity from FindPayPasswordActivity. The current screen is not finished, so the
 * user comes back to it after logging in.
 */
package com.seldarel.activity;

import android.content.Intent;
import android.view.View;

class FindPayPasswordLoginClickListener implements View.OnClickListener {
    final FindPayPasswordActivity activity;

    FindPayPasswordLoginClickListener(FindPayPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, LoginActivity.class);
        activity.startActivity(intent);
    }
}
