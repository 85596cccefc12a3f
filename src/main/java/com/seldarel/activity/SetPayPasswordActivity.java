/*
 * Asks the user to set a trade password. The screen binds three password fields and a submit
 * button, then attaches SetPayPasswordSubmitListener once the views exist. requestSetPayPassword
 * posts the JSON body through SetPayPasswordRequest with a retry policy built from AppConstants.
 * Results go to separate response and error listeners.
 */
package com.seldarel.activity;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request.Method;
import com.android.volley.toolbox.JsonObjectRequest;
import com.seldarel.AppConstants;
import com.seldarel.R;
import com.seldarel.network.RequestManager;
import com.seldarel.util.CacheBuster;
import com.seldarel.util.LogUtils;

import org.json.JSONObject;

public class SetPayPasswordActivity extends BaseActivity {
    private final String	tag	= "SetPayPasswordActivity";
    EditText				passwordInput, payPasswordInput, confirmPayPasswordInput;
    private TextView		tipText;
    Button					submitButton;

    int						mode	= 0;

    private void initListeners() {
        back(this);

        submitButton.setOnClickListener(new SetPayPasswordSubmitListener(this));
    }

    /**
     * 设置交易密码
     * 
     * @param pwd
     * @param confirmPwd
     */
    public void requestSetPayPassword(final String pwd, final String confirmPwd) {
        // pwd is sent under "password" and confirmPwd under "payPassword". If building or queuing
        // throws, submitButton becomes clickable again so the user can resubmit.
        try {
            String url = "https://mapi.lending.example/invests/paypassword";
            url = CacheBuster.appendTimestamp(url);
            LogUtils.log(tag, "设置交易密码接口=" + url);

            JSONObject params = new JSONObject();

            params.put("password", pwd);
            params.put("payPassword", confirmPwd);

            JsonObjectRequest request = new SetPayPasswordRequest(this, Method.POST, url, params, new SetPayPasswordResponseListener(this), new SetPayPasswordErrorListener(this));

            // Timeout and retry count come from AppConstants. Volley's default backoff multiplier
            // of 1 doubles the timeout on each retry; for example, 10 seconds becomes 20 on the
            // first retry.
            request.setRetryPolicy(new DefaultRetryPolicy(AppConstants.timeoutMillis, AppConstants.retryCount, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

            RequestManager.getInstance(this).addToRequestQueue(request);
        } catch (Exception e) {
            submitButton.setClickable(true);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.setContentView(R.layout.activity_login_pay_pwd);

        mPageName = tag;
        mContext = this;

        tipText = (TextView) findViewById(R.id.tip_tv);
        submitButton = (Button) findViewById(R.id.submit_login_password_btn);
        passwordInput = (EditText) findViewById(R.id.password_old_et);
        payPasswordInput = (EditText) findViewById(R.id.password_new_et);
        confirmPayPasswordInput = (EditText) findViewById(R.id.password_confirm_et);

        tipText.setText("为了保证您的资金安全，请先设置交易密码");
        setTitle(this, "设置交易密码");

        // Runs after the views are bound, since initListeners uses submitButton.
        initListeners();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }
}
