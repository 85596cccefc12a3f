/*
 * Confirm button of the gesture-lock dialog. It clears the application session, sets the gesture
 * flag to false and clears stored login data. It then starts LoginActivity with where set to
 * gesturePassword and finishes the current screen, casting the stored Context to Activity.
 */
package com.seldarel.util;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import com.seldarel.CommonApplication;
import com.seldarel.activity.LoginActivity;

class GestureLogoutListener implements DialogInterface.OnClickListener {
    private final Context context;

    GestureLogoutListener(Context context) {
        this.context = context;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        CommonApplication.clearSession(context);
        Intent intent = new Intent(context, LoginActivity.class);
        intent.putExtra("where", "gesturePassword");
        CommonUtils.setGestureSet(context, false);
        CommonUtils.clearLoginData(context);
        context.startActivity(intent);
        ((Activity) context).finish();
    }
}
