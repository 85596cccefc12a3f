/*
 * Checks the login form, and calls LoginActivity.login only when both fields are filled and a
 * network connection is available.
 */
package com.seldarel.activity;

import android.text.TextUtils;
import android.view.View;

import com.seldarel.util.NetworkUtils;
import com.seldarel.util.ToastUtil;

class LoginSubmitClickListener implements View.OnClickListener
{
    final LoginActivity activity;

    LoginSubmitClickListener(LoginActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View v)
    {
        String username = this.activity.accountInput.getText().toString();
        String password = this.activity.passwordInput.getText().toString();
        // The checks run in order and stop at the first failure: missing username, then missing
        // password, then no network, each with its own toast. The inputs are not trimmed, so a
        // name made only of spaces passes.
        if(TextUtils.isEmpty(username)) {
            ToastUtil.showToast(this.activity, "请先输入用户名");
        } else if(TextUtils.isEmpty(password)) {
            ToastUtil.showToast(this.activity, "请先输入密码");
        } else if(NetworkUtils.isNetworkAvailable(this.activity)) {
            this.activity.login(username, password);
        } else {
            ToastUtil.showToast(this.activity, "没有网络");
        }
    }
}
