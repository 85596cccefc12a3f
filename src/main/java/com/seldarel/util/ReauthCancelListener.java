/*
 * Later button of the shared real-name reminder: dismisses, finishes the calling Activity, and
 * nulls reauthBuilder so the next showRealNameReminderOnce call builds a new builder.
 */
package com.seldarel.util;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;

class ReauthCancelListener implements DialogInterface.OnClickListener {
    private final Context context;

    ReauthCancelListener(Context context) {
        this.context = context;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        ((Activity) context).finish();
        CommonDialog.reauthBuilder = null;
    }
}
