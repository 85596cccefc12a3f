/*
 * Account settings page linking to the login and pay password change screens. onResume calls
 * refreshStatus, which, when online, shows the settings layout for a logged-in user and the
 * not-logged-in layout otherwise; when offline it shows the prompt layout instead. Click listeners
 * on the prompt text and both rows receive this activity. requestUserInfo queues a GET for the
 * user's real info behind a loading dialog, with replies going to ChangePasswordUserInfoListener;
 * realNameStatus and payPwdStatus are package-visible fields.
 */
package com.seldarel.activity;

import com.android.volley.Request.Method;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.seldarel.R;
import com.seldarel.network.RequestManager;
import com.seldarel.util.CacheBuster;
import com.seldarel.util.CommonDialog;
import com.seldarel.util.CommonUtils;
import com.seldarel.util.LogUtils;
import com.seldarel.util.NetworkUtils;

/**
 * 账号设置页面
 */
public class ChangePasswordActivity extends BaseActivity {

    /**
     * 未登录状态
     */
    LinearLayout unsetStatusLayout;

    /**
     * Settings rows; shown only when the network is available and the user is logged in.
     */
    LinearLayout setStatusLayout;

    /**
     * Visible only through showLoginPrompt, that is, when no network is available; refreshStatus
     * hides it otherwise.
     */
    RelativeLayout loginPromptLayout;
    private TextView loginPromptText;

    /**
     * 修改登录密码
     */
    private RelativeLayout changeLoginPasswordItem;
    /**
     * 修改交易密码
     */
    private RelativeLayout changePayPasswordItem;

    String realNameStatus;

    String payPwdStatus;

    /**
     * The network check comes first, so a logged-in user who is offline sees the prompt layout,
     * not the settings. When online and logged out, stored login data is cleared as well, and the
     * settings are hidden with INVISIBLE.
     */
    final void refreshStatus() {
        if (NetworkUtils.isNetworkAvailable(this)) {
            loginPromptLayout.setVisibility(View.GONE);
            if (CommonUtils.isLoggedIn(this)) {
                unsetStatusLayout.setVisibility(View.GONE);
                setStatusLayout.setVisibility(View.VISIBLE);
            } else {
                CommonUtils.clearLoginData(this);
                unsetStatusLayout.setVisibility(View.VISIBLE);
                setStatusLayout.setVisibility(View.INVISIBLE);
            }
        } else {
            showLoginPrompt();
        }
    }

    /**
     * Sets a new ChangePasswordRetryClickListener on every call; the not-logged-in layout keeps
     * whatever visibility it already had.
     */
    final void showLoginPrompt() {
        setStatusLayout.setVisibility(View.GONE);
        loginPromptLayout.setVisibility(View.VISIBLE);
        loginPromptLayout.setOnClickListener(new ChangePasswordRetryClickListener(this));
    }

    /**
     * 绑定监听事件
     */
    private void bindListeners() {
        back(this);
        loginPromptText.setOnClickListener(new ChangePasswordLoginClickListener(this));
        changeLoginPasswordItem.setOnClickListener(new ChangePasswordLoginPasswordClickListener(this));
        changePayPasswordItem.setOnClickListener(new ChangePasswordPayPasswordClickListener(this));
    }

    /**
     * 修改交易密码
     */
    final void openChangePayPassword() {
        // Starts ChangePayPasswordActivity with no extras; that page runs its own login check in
        // onResume.
        startActivity(new Intent(this, ChangePayPasswordActivity.class));
    }

    /**
     * 绑定控件
     */
    private void bindViews() {
        setTitle(this, "账户设置");
        loginPromptLayout = (RelativeLayout) findViewById(R.id.layout_login_promot);
        unsetStatusLayout = (LinearLayout) findViewById(R.id.layout_empty_state);
        loginPromptText = (TextView) findViewById(R.id.txt_retry);
        setStatusLayout = (LinearLayout) findViewById(R.id.layout_account_setup);
        changeLoginPasswordItem = (RelativeLayout) findViewById(R.id.change_login_password);
        changePayPasswordItem = (RelativeLayout) findViewById(R.id.change_pay_password);
    }

    /**
     * 请求用户信息
     */
    public void requestUserInfo() {
        // The GET has no body; the URL goes through CacheBuster.appendTimestamp before it is
        // logged and sent.
        String url = "https://mapi.lending-platform.example/users/realinfo";
        url = CacheBuster.appendTimestamp(url);
        LogUtils.log("用户登录信息url", "url=" + url);
        // The dialog is shown before the request is queued, and the success and error listeners
        // both receive this activity.
        CommonDialog.showLoading(this);
        ChangePasswordRequest request = new ChangePasswordRequest(this, Method.GET, url, null,
                new ChangePasswordUserInfoListener(this), new ChangePasswordErrorListener(this));
        RequestManager.getInstance(this).addToRequestQueue(request);
    }

    // *********************************system method***********************************//
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_changepassword);
        mContext = this;
        bindViews();
        bindListeners();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the front, so a login, a logout or a network change since the
        // last visit updates the layouts.
        refreshStatus();
    }
}
