/*
 * The login screen takes an account and a password and posts them to the login endpoint. Each
 * button and the forgot-password text is routed to a listener class that receives this activity.
 * onCreate reads the "where" extra into source before initViews, because initViews uses it to
 * decide whether the skip button is visible. initViews also derives secretKey from
 * AppConstants.defaultPinCode. Within this class, only secretKey is assigned; encryptedToken is
 * left to other code.
 */
package com.seldarel.activity;

import com.android.volley.Request.Method;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.seldarel.AppConstants;
import com.seldarel.R;
import com.seldarel.network.RequestManager;
import com.seldarel.util.CacheBuster;
import com.seldarel.util.CommonDialog;
import com.seldarel.util.CryptoUtils;
import com.seldarel.util.LogUtils;
import com.seldarel.util.Md5Utils;

import org.json.JSONObject;

public class LoginActivity extends BaseActivity {

    private final String tag = "LoginActivity";

    private Button loginButton;
    private Button registerButton;
    private Button gestureSkipButton;
    EditText accountInput,passwordInput;
    private TextView forgotText;
    private String source;

    byte[] secretKey;
    String encryptedToken;

    private void initViews() {
        loginButton = (Button) findViewById(R.id.activity_login_login_button);
        registerButton = (Button) findViewById(R.id.activity_login_register_button);
        gestureSkipButton = (Button) findViewById(R.id.activity_login_skip_button);
        accountInput = (EditText) findViewById(R.id.fragment_my_invest_active_login_account_input);
        passwordInput = (EditText)findViewById(R.id.fragment_my_invest_active_login_password_input);
        forgotText = (TextView)findViewById(R.id.fragment_my_invest_active_forget_text);
        // The constant is on the left of equals, so a missing "where" extra gives false and the
        // skip button is shown.
        if ("gesturePassword".equals(source)) {
            // INVISIBLE hides the button but keeps its space in the layout, unlike GONE.
            gestureSkipButton.setVisibility(View.INVISIBLE);
        } else {
            gestureSkipButton.setVisibility(View.VISIBLE);
        }
        try {
            // String.getBytes() here uses the platform default charset; if key generation throws,
            // secretKey stays null.
            secretKey = CryptoUtils.generateAesKey(AppConstants.defaultPinCode.getBytes());
          } catch (Exception e) {
            e.printStackTrace();
        }
    }

    final void login(String account,String password){
        try{
            CommonDialog.showLoading(this);
            String url = CacheBuster.appendTimestamp("https://mapi.lending.example/auth/login");

            LogUtils.log(tag,"登录接口：url="+url);
            JSONObject object = new JSONObject();
            object.put("keywords",account);

            // The password is passed through Md5Utils.md5 before it goes into the body; the
            // account is logged but the password never is.
            object.put("password", Md5Utils.md5(password));
            LogUtils.log(tag,"keywords="+account);
            RequestManager.getInstance(this).addToRequestQueue(new LoginRequest(this, Method.POST, url, object, new LoginResponseListener(this), new LoginErrorListener(this)));
        }catch (Exception e){
            // If anything before queuing throws, the loading dialog is hidden and no request is
            // sent.
            CommonDialog.hideLoading();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.setContentView(R.layout.activity_login);
        mContext = this;
        mPageName = tag;
        source = getIntent().getStringExtra("where");

        initViews();
        initListeners();
    }

    private void initListeners() {
        gestureSkipButton.setOnClickListener(new LoginCloseClickListener(this));
        loginButton.setOnClickListener(new LoginSubmitClickListener(this));
        registerButton.setOnClickListener(new LoginRegisterClickListener(this));
        forgotText.setOnClickListener(new LoginForgetPasswordClickListener(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }
}
