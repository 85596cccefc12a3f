/*
 * Click handler for the forgot-pay-password link. It opens FindPayPasswordActivity and finishes
 * the change screen, so back navigation does not return to it.
 */
package com.seldarel.activity;

import android.content.Intent;
import android.view.View;

class ChangePayPasswordFindClickListener implements View.OnClickListener {
    final ChangePayPasswordActivity activity;

    ChangePayPasswordFindClickListener(ChangePayPasswordActivity changepaypasswordactivity) {
        activity = changepaypasswordactivity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, FindPayPasswordActivity.class);
        activity.startActivity(intent);
        activity.finish();
    }
}
