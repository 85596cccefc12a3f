/*
 * Later button of showRealNameReminder. After dismissing, it opens SetPasswordActivity if
 * CommonUtils.isGestureOpen returns true and MainActivity otherwise, each started by casting the
 * stored Context to Activity; the current Activity is not finished.
 */
package com.seldarel.util;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import com.seldarel.MainActivity;
import com.seldarel.activity.SetPasswordActivity;

class SetPasswordListener implements DialogInterface.OnClickListener {
    private final Context context;

    SetPasswordListener(Context context) {
        this.context = context;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        if (CommonUtils.isGestureOpen(context)) {
            Intent intent = new Intent(context, SetPasswordActivity.class);
            ((Activity) context).startActivity(intent);
        } else {
            Intent intent = new Intent(context, MainActivity.class);
            ((Activity) context).startActivity(intent);
        }
    }
}
