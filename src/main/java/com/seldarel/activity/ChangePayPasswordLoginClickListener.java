/*
 * Click handler that opens LoginActivity from the change-pay-password screen without finishing it,
 * so this screen stays on the back stack behind login.
 */
package com.seldarel.activity;

import android.content.Intent;
import android.view.View;

class ChangePayPasswordLoginClickListener implements View.OnClickListener {
    final ChangePayPasswordActivity activity;

    ChangePayPasswordLoginClickListener(ChangePayPasswordActivity changepaypasswordactivity) {
        activity = changepaypasswordactivity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, LoginActivity.class);
        activity.startActivity(intent);
    }
}
