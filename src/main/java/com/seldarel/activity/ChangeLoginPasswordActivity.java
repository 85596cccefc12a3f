/*
 * Lets a logged-in user change the login password. onCreate binds the views and attaches
 * PasswordSubmitClickListener to the submit button and LoginNavigateClickListener to the retry
 * text, each given this activity. onResume re-checks login every time the page returns to the
 * front and swaps between the form and the empty state. changePassword posts the old, new and
 * repeated passwords as JSON; the edit and value fields are package-visible, so the listeners in
 * the same package can reach them.
 */
package com.seldarel.activity;

import com.android.volley.Request.Method;
import android.os.Bundle;
import android.view.View;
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
 * 修改登录密码页面
 */
public class ChangeLoginPasswordActivity extends BaseActivity {
    EditText passwordEdit;
    EditText newPasswordEdit;
    EditText repeatPasswordEdit;
    Button submitButton;
    LinearLayout emptyStateLayout;
    private TextView retryText;
    ScrollView contentScroll;

    String oldPasswordValue;
    String newPasswordValue;
    String repeatPasswordValue;

    /**
     * Runs on every onResume, so a logout that happens elsewhere shows the empty state on return;
     * the logged-out branch also clears stored login data. The form is set INVISIBLE, so it keeps
     * its space in the layout.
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

    private void bindListeners() {
        back(this);
        submitButton.setOnClickListener(new PasswordSubmitClickListener(this));
        retryText.setOnClickListener(new LoginNavigateClickListener(this));
    }

    private void bindViews() {
        setTitle(this, "修改登录密码");
        passwordEdit = (EditText) findViewById(R.id.edit_password);
        newPasswordEdit = (EditText) findViewById(R.id.edit_new_password);
        repeatPasswordEdit = (EditText) findViewById(R.id.edit_repeat_password);
        submitButton = (Button) findViewById(R.id.btn_submit_pswd);
        emptyStateLayout = (LinearLayout) findViewById(R.id.layout_empty_state);
        retryText = (TextView) findViewById(R.id.txt_retry);
        contentScroll=(ScrollView)findViewById(R.id.scroll);
    }

    /**
     * 修改登录密码
     */
    public void changePassword(String oldPassword, String newPassword, String repeatPassword) {
        // The dialog is shown first. If building the request throws, the catch hides the dialog
        // and makes the submit button clickable again, so the user can try once more.
        CommonDialog.showLoading(this);
        try {
            String url = "https://mapi.lending-platform.example/users/password/modify";
            url = CacheBuster.appendTimestamp(url);
            // The body keys are password, newPwd and repeatPwd; the repeated value is sent along
            // too, and this method does not check that it matches.
            JSONObject json = new JSONObject();
            json.put("password", oldPassword);
            json.put("newPwd", newPassword);
            json.put("repeatPwd", repeatPassword);
            ChangeLoginPasswordRequest request = new ChangeLoginPasswordRequest(ChangeLoginPasswordActivity.this, Method.POST,
                    url, json, new ChangeLoginPasswordResponseListener(ChangeLoginPasswordActivity.this), new ChangeLoginPasswordErrorListener(ChangeLoginPasswordActivity.this));
            RequestManager.getInstance(this).addToRequestQueue(request);
        } catch (Exception e) {
            submitButton.setClickable(true);
            CommonDialog.hideLoading();
        }
    }

    // *********************************system method***********************************//
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // bindViews needs the inflated layout, and bindListeners needs the fields bindViews
        // assigns, so the order matters.
        setContentView(R.layout.activity_changelogin_password);
        mContext = this;
        bindViews();
        bindListeners();
    }

    @Override
    protected void onResume() {
        super.onResume();
        updateVisibility();
    }
}
