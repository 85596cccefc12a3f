/*
 * First step in recovering the pay password: the user enters an ID card number, and the next
 * button's listener takes it from there. onResume swaps the form and the empty state by login
 * status, clearing stored login data when logged out. resetByCardId posts the number as JSON under
 * the key cardID and hands replies to FindPayPasswordCheckResponseListener and
 * FindPayPasswordCheckErrorListener, each given this activity. Unlike the password-change pages,
 * the URL here is not passed through CacheBuster.
 */
package com.seldarel.activity;

import com.android.volley.Request.Method;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.seldarel.R;
import com.seldarel.network.RequestManager;
import com.seldarel.util.CommonDialog;
import com.seldarel.util.CommonUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 忘记交易密码
 */
public class FindPayPasswordActivity extends BaseActivity {
    EditText cardIdEdit;
    private Button nextButton;
    LinearLayout emptyStateLayout;
    private TextView retryText;
    LinearLayout contentLayout;

    /**
     * Package-visible holder for the entered card number; this class never assigns it.
     */
    String cardId;

    /**
     * Called from onResume. When logged out it clears stored login data and sets the form
     * INVISIBLE, so the form keeps its layout space while the empty state shows.
     */
    private void updateVisibility() {
        if (CommonUtils.isLoggedIn(this)) {
            emptyStateLayout.setVisibility(View.GONE);
            contentLayout.setVisibility(View.VISIBLE);
        } else {
            CommonUtils.clearLoginData(this);
            emptyStateLayout.setVisibility(View.VISIBLE);
            contentLayout.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * 绑定监听
     */
    private void bindListeners() {
        back(this);
        retryText.setOnClickListener(new FindPayPasswordLoginClickListener(this));
        nextButton.setOnClickListener(new FindPayPasswordNextClickListener(this));
    }

    /**
     * 绑定控件
     */
    private void bindViews() {
        setTitle(this, "找回交易密码");
        cardIdEdit = (EditText) findViewById(R.id.editCardID);
        nextButton = (Button) findViewById(R.id.btn_next);
        retryText = (TextView) findViewById(R.id.txt_retry);
        contentLayout = (LinearLayout) findViewById(R.id.layContent);
        emptyStateLayout = (LinearLayout) findViewById(R.id.layout_empty_state);
    }

    /**
     * 找回交易密码
     *
     * @param IdCardNumber 身份证号
     */
    protected void resetByCardId(String IdCardNumber) {

        // The listeners hide this dialog when the reply or the error comes; the catch below hides it
        // when the JSON step throws.
        CommonDialog.showLoading(this);
        // Sent exactly as written, without a timestamp appended.
        String url = "https://mapi.lending-platform.example/users/reset/card";
        JSONObject json = new JSONObject();
        try {
            // Only this put can throw the checked JSONException, so everything after it in the try
            // block runs only once the body is complete.
            json.put("cardID", IdCardNumber);
            FindPayPasswordCheckRequest request = new FindPayPasswordCheckRequest(FindPayPasswordActivity.this
                    , Method.POST, url, json, new FindPayPasswordCheckResponseListener(FindPayPasswordActivity.this),
                    new FindPayPasswordCheckErrorListener(FindPayPasswordActivity.this));
            RequestManager.getInstance(FindPayPasswordActivity.this).addToRequestQueue(request);
        } catch (JSONException e) {
            // On a JSONException nothing is queued. The stack trace is printed and the dialog
            // hidden.
            e.printStackTrace();
            CommonDialog.hideLoading();
        }
    }

    // *********************************system method***********************************//
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_find_paypassword);
        // Called right after setContentView so that findViewById finds the inflated views; neither
        // mContext nor mPageName is set on this page.
        bindViews();
        bindListeners();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so logging in through the retry link and coming back shows the
        // form.
        updateVisibility();
    }
}
