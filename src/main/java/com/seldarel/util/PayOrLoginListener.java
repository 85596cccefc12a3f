/*
 * Recharge button of the insufficient-balance dialog. CommonUtils.isLoggedIn is checked at click
 * time, not when the dialog was built, and it picks PayActivity or LoginActivity. The current
 * Activity stays open underneath, and the Context must be an Activity for the cast.
 */
package com.seldarel.util;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import com.seldarel.activity.LoginActivity;
import com.seldarel.activity.PayActivity;

class PayOrLoginListener implements DialogInterface.OnClickListener {
    private final Context context;

    PayOrLoginListener(Context context) {
        this.context = context;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (CommonUtils.isLoggedIn(context)) {
            Intent intent = new Intent(context, PayActivity.class);
            ((Activity) context).startActivity(intent);
        } else {
            Intent intent = new Intent(context, LoginActivity.class);
            ((Activity) context).startActivity(intent);
        }
    }
}
