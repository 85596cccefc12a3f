/*
 * Lets a logged-in user change the pay password, with a link to the page for a forgotten one.
 * onCreate keeps the soft keyboard hidden, binds views and attaches listeners that each receive
 * this activity; onResume swaps between the form and the empty state according to login status.
 * changePayPassword posts the old, new and repeated pay passwords as JSON. It is protected, which
 * lets the submit listener in the same package call it.
 */
package com.seldarel.activity;

import com.android.volley.Request.Method;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.seldarel.R;
import com.seldarel.network.RequestManager;
import com.seldarel.util.CacheBuster;
import com.seldarel.util.CommonDialog;
import com.seldarel.util.CommonUtils;

import org.json.JSONObject;

/**
 * 修改交易密码
 */
public class ChangePayPasswordActivity extends BaseActivity {
    EditText payPasswordEdit;
    EditText newPayPasswordEdit;
    EditText repeatPayPasswordEdit;
    LinearLayout emptyStateLayout;
    private TextView retryText;
    ScrollView contentScroll;
    Button submitButton;
    private TextView forgotPasswordText;//忘记交易密码
    /**
     * Package-visible holders for the three entered values; this class itself never writes them.
     */
    String payPasswordValue;
    String newPayPasswordValue;
    String repeatPayPasswordValue;

    /**
     * Runs from onResume. When logged out, stored login data is cleared and emptyStateLayout is shown
     * in place of the form.
     */
    private void updateVisibility() {
        if (CommonUtils.isLoggedIn(this)) {
            emptyStateLayout.setVisibility(View.GONE);
            contentScroll.setVisibility(View.VISIBLE);
        } else {
            CommonUtils.clearLoginData(this);
            emptyStateLayout.setVisibility(View.VISIBLE);
            contentScroll.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * 绑定监听
     */
    private void bindListeners() {
        // The back binding goes first, so the back action is wired even before the form listeners
        // are.
        back(this);
        retryText.setOnClickListener(new ChangePayPasswordLoginClickListener(this));
        submitButton.setOnClickListener(new ChangePayPasswordSubmitListener(this));
        // Leads to the forgotten-password flow through ChangePayPasswordFindClickListener, given
        // this activity.
        forgotPasswordText.setOnClickListener(new ChangePayPasswordFindClickListener(this));
    }

    /**
     * 绑定控件
     */
    private void bindViews() {
        setTitle(this, "修改交易密码");
        payPasswordEdit = (EditText) findViewById(R.id.edit_pay_password);
        newPayPasswordEdit = (EditText) findViewById(R.id.edit_new_pay_password);
        repeatPayPasswordEdit = (EditText) findViewById(R.id.edit_repeat_pay_password);
        emptyStateLayout = (LinearLayout) findViewById(R.id.layout_empty_state);
        retryText = (TextView) findViewById(R.id.txt_retry);
        contentScroll = (ScrollView) findViewById(R.id.scroll_pay_password);
        submitButton = (Button) findViewById(R.id.btn_update_pay_pwd);
        forgotPasswordText = (TextView) findViewById(R.id.txt_forget_pwd);
    }

    /**
     * 修改交易密码
     *
     * @param payPassword       旧交易密码
     * @param newPayPassword    新交易密码
     * @param repeatPayPassword 确认交易密码
     */
    protected void changePayPassword(String payPassword, String newPayPassword, String repeatPayPassword) {
        // The dialog is shown before the JSON is built, so a failure in that step has to hide it,
        // which the catch does.
        CommonDialog.showLoading(this);
        try {
            String url = "https://mapi.lending-platform.example/users/paypassword/modify";
            url = CacheBuster.appendTimestamp(url);
            JSONObject json = new JSONObject();
            // These keys, paypassword, newPaypwd and repeatPaypwd, differ from the login-password
            // keys; the repeated value is sent along and is not compared here.
            json.put("paypassword", payPassword);
            json.put("newPaypwd", newPayPassword);
            json.put("repeatPaypwd", repeatPayPassword);
            ChangePayPasswordRequest request = new ChangePayPasswordRequest(this, Method.POST, url, json, new ChangePayPasswordResponseListener(this),
                    new ChangePayPasswordErrorListener(this));
            RequestManager.getInstance(this).addToRequestQueue(request);
        } catch (Exception e) {
            // Makes the submit button clickable again so the user can retry after a failed build;
            // nothing has been queued at this point.
            submitButton.setClickable(true);
            CommonDialog.hideLoading();
        }
    }

    /**
     * 绑定控件 隐藏软键盘
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_changepaypassword);
        // SOFT_INPUT_STATE_HIDDEN keeps the keyboard closed on entry, even if one of the password
        // fields takes focus.
        getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        mContext = this;
        bindViews();
        bindListeners();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-checks login on every resume, as the comment on updateVisibility describes.
        updateVisibility();
    }
}
