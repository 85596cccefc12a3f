/*
 * Click handler for the custom login overlay. A View listener gets no dialog, so the Dialog and
 * Context are captured at construction; a click dismisses first, then starts LoginActivity from
 * the stored Context.
 */
package com.seldarel.util;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.seldarel.activity.LoginActivity;

class DismissLoginListener implements View.OnClickListener {
    private final Dialog dialog;
    private final Context context;

    DismissLoginListener(Dialog dialog, Context context) {
        this.dialog = dialog;
        this.context = context;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        Intent intent = new Intent(context, LoginActivity.class);
        context.startActivity(intent);
    }
}
