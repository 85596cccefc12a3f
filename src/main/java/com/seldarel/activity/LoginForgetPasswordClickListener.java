/*
 * Opens the forget password screen on top of login and passes the extra type with the value
 * "password". The login screen is not finished, so back returns to it.
 */
package com.seldarel.activity;

import android.content.Intent;
import android.view.View;

class LoginForgetPasswordClickListener implements View.OnClickListener
{
    final LoginActivity activity;

    LoginForgetPasswordClickListener(LoginActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View v)
    {
        Intent intent = new Intent(this.activity, ForgetPasswordActivity.class);
        intent.putExtra("type", "password");
        this.activity.startActivity(intent);
    }
}
