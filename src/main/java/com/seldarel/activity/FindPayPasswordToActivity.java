/*
 * Screen for recovering the payment password by phone and SMS code. onCreate inflates the layout,
 * looks up the views and attaches click listeners, and each onResume re-checks network and login.
 * The three request methods (validatePhone, sendResetCode, resetPasswordByPhone) each queue a
 * Volley POST whose response and error listeners receive this activity. The fields are
 * package-private, so same-package helpers given the activity, such as countdownHandler, can read
 * and change them.
 */
package com.seldarel.activity;

import com.android.volley.Request.Method;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.seldarel.CommonApplication;
import com.seldarel.R;
import com.seldarel.network.RequestManager;
import com.seldarel.util.CommonDialog;
import com.seldarel.util.CommonUtils;
import com.seldarel.util.NetworkUtils;
import com.seldarel.util.ToastUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class FindPayPasswordToActivity extends BaseActivity {
	EditText phoneInput;
	EditText codeInput;
	String phone;
	TextView sendCodeButton;
	/**
	 * Starts at 60 and is never changed inside this class.
	 */
	int countdownSeconds = 60;
	LinearLayout loginPromptLayout;
	LinearLayout contentLayout;
	private Button submitButton;
	private TextView nextStepButton;
	/**
	 * When true, setInputsEnabled keeps the phone field disabled even if it is asked to enable it.
	 */
	boolean phoneLocked;
	Handler countdownHandler = new FindPayPasswordToCountdownHandler(this);

	/**
	 * 判断登录，决定是否显示登录界面
	 */
	private void refreshPageState() {
		// Without a network only a toast is shown, so both layouts keep whatever visibility they
		// had before.
		if (NetworkUtils.isNetworkAvailable(this)) {// 有网络时 
			if (CommonUtils.isLoggedIn(this)) {// 有网络有登录
				loginPromptLayout.setVisibility(View.GONE);
				contentLayout.setVisibility(View.VISIBLE);
				//如果已登录
				if(CommonApplication.authToken != null){
					// Settings load only when the login check passes and a token is held in
					// memory; without the token the content is shown but nothing is fetched.
					loadUserSettings();
				}
			} else { // 有网络无登录
				// 清缓存-登录标记
				CommonUtils.clearLoginData(this);
				// INVISIBLE rather than GONE keeps the content's space in the layout while the
				// prompt covers it.
				contentLayout.setVisibility(View.INVISIBLE);
				loginPromptLayout.setVisibility(View.VISIBLE);
			}
		} else {// 无网络
			ToastUtil.showToast(this, "没有网络");
		}
	}
	/**
	 * 加载用户设置
	 */
	private void loadUserSettings() {
		CommonDialog.showLoading(FindPayPasswordToActivity.this);
		String url = "https://mapi.finance.example/users/setting";
		// 发送请求（GET）
		RequestManager.getInstance(FindPayPasswordToActivity.this).getRequestQueue()
				.add(new FindPayPasswordToUserSettingsRequest(this, Method.GET, url, null,
				new FindPayPasswordToUserSettingsResponseListener(this),
				new FindPayPasswordToUserSettingsErrorListener(this)));
	}
	private void bindListeners() {
		back(this);
		nextStepButton.setOnClickListener(new FindPayPasswordToLoginClickListener(this));
		sendCodeButton.setOnClickListener(new FindPayPasswordToSendCodeClickListener(this));
		submitButton.setOnClickListener(new FindPayPasswordToVerifyCodeClickListener(this));
	}

	private void initViews() {
		setTitle(this, "找回交易密码");
		phoneInput =  (EditText) findViewById(R.id.et_forget_trading_phonenumber);
		codeInput =  (EditText) findViewById(R.id.et_forget_trading_code);
		sendCodeButton =  (TextView) findViewById(R.id.tv_forget_trading_code);
		submitButton = (Button) findViewById(R.id.btn_forget_trading);

		loginPromptLayout = (LinearLayout) findViewById(R.id.ll_prompt_login);
		nextStepButton = (TextView) findViewById(R.id.tv_login_next_step);
		contentLayout = (LinearLayout) findViewById(R.id.ll_find_trading);
	}

	/**
	 * 验证手机号
	 * @param phoneNumber
	 */
	protected void validatePhone(String phoneNumber) {
		String url = "https://mapi.finance.example/validator/phone";
		JSONObject jsonObject = new JSONObject();
		try {
			jsonObject.put("phone", phoneNumber);
			// The request is sent asynchronously. The response listener is given the phone number,
			// so the next step can use it without reading the field again.
			RequestManager.getInstance(FindPayPasswordToActivity.this).getRequestQueue()
					.add(new FindPayPasswordToPhoneVerifyRequest(this, Method.POST, url, jsonObject, new FindPayPasswordToPhoneVerifyResponseListener(this, phoneNumber),
					new FindPayPasswordToPhoneVerifyErrorListener(this)));
		} catch (JSONException e) {
			// put only fails on JSON errors; in that case no request is queued and nothing is
			// shown to the user.
			e.printStackTrace();
		}
	}

	/**
	 * 发送重置验证码
	 * @param phoneNumber
	 */
	protected void sendResetCode(String phoneNumber) {
		JSONObject jsobj = new JSONObject();
		try {
			jsobj.put("phone", phoneNumber);
			// Same pattern as validatePhone: the body holds only the phone, and the reply is
			// handled by the send-code listeners.
			RequestManager.getInstance(this).getRequestQueue()
					.add(new FindPayPasswordToSendCodeRequest(this, Method.POST, "https://mapi.finance.example/users/reset/phone/code", jsobj,
					new FindPayPasswordToSendCodeResponseListener(this), new FindPayPasswordToSendCodeErrorListener(this)));
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	/**
	 * 重置手机密码
	 * @param phoneNumber
	 * @param code
	 */
	protected void resetPasswordByPhone(String phoneNumber, String code) {
		CommonDialog.showLoading(this);
		JSONObject jsobj = new JSONObject();
		try {
			jsobj.put("phone", phoneNumber);
			jsobj.put("code", code);
			RequestManager.getInstance(this).getRequestQueue()
					.add(new FindPayPasswordToSubmitVcodeRequest(this, Method.POST, "https://mapi.finance.example/users/reset/phone", jsobj,
					new FindPayPasswordToSubmitVcodeResponseListener(this, phoneNumber), new FindPayPasswordToSubmitVcodeErrorListener(this)));
		} catch (JSONException e) {
			e.printStackTrace();
		} finally {
			CommonDialog.hideLoading();
		}
	}

	/**
	 * 设置输入控件是否可用
	 * @param b
	 */
	protected void setInputsEnabled(boolean b) {
		// Example: setInputsEnabled(true) with phoneLocked true leaves the send button clickable
		// and the phone field clickable but disabled.
		sendCodeButton.setClickable(b);
		phoneInput.setEnabled(b);
		phoneInput.setClickable(b);
		if (phoneLocked) {
			phoneInput.setEnabled(false);
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.find_trading_password);//记得在activity标签中加上android:windowSoftInputMode="adjustPan"，防止软键盘挡住布局，稍稍上移
		initViews();
		bindListeners();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Runs on every resume, so coming back from the login screen switches the prompt to the
		// form without recreating the activity.
		refreshPageState();
	}
}
