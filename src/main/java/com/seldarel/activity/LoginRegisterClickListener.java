/*
 * Opens RegisterActivity from the login screen with an index extra of 1. LoginActivity is not
 * finished, so it stays on the back stack beneath registration.
 */
package com.seldarel.activity;

import android.content.Intent;
import android.view.View;

class LoginRegisterClickListener implements View.OnClickListener
{
    final LoginActivity activity;

    LoginRegisterClickListener(LoginActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View v)
    {
        Intent intent = new Intent(this.activity, RegisterActivity.class);
        intent.putExtra("index", 1);
        this.activity.startActivity(intent);
    }
}
