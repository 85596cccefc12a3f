/*
 * Binds a phone number for the user whose LoginInfo arrives as a serialized Intent extra. The user
 * enters a phone, taps sendCodeText to request a code, then submits the phone and code. Each step
 * posts a JSON body through the shared queue, with callback classes built with this activity.
 * requestPhoneCode and submitPhoneAuth read phone and verifyCode from fields rather than
 * parameters, so those fields must be set before either is called. handler is a CountdownHandler
 * built with this activity, and countdown starts at 60.
 */
package com.seldarel.activity;

import com.android.volley.Request.Method;
import android.os.Bundle;
import android.os.Handler;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.android.volley.toolbox.JsonObjectRequest;
import com.seldarel.AppConstants;
import com.seldarel.R;
import com.seldarel.modle.LoginInfo;
import com.seldarel.network.RequestManager;
import com.seldarel.util.CacheBuster;
import com.seldarel.util.CommonDialog;
import com.seldarel.util.CryptoUtils;
import com.seldarel.util.LogUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 验证手机页面
 */
public class PhoneAuthActivity extends BaseActivity {

	private final String TAG = "PhoneAuthActivity";
	
	private Button verifyButton;
	EditText phoneEdit;
	EditText codeEdit;
	TextView sendCodeText;
	String pendingPhone;
	
	LoginInfo loginInfo;
	/**
	 * Derived in initViews from the bytes of AppConstants.defaultPinCode, and left null if
	 * generation throws.
	 */
	byte[] secretKey;
	String encryptedToken;
	String phone;
	String verifyCode;
	
	int countdown = 60;
	/**
	 * Created during field initialisation, so it exists before onCreate and before any message is
	 * sent to it.
	 */
	Handler handler = new CountdownHandler(this);
	
	/**
	 * 设置输入框是否有效
	 * @param enabled  true有效,false无效
	 */
	void setInputEnabled(boolean enabled) {
		// Covers only the send-code control and the phone field; codeEdit and verifyButton are
		// never changed here.
		sendCodeText.setClickable(enabled);
		phoneEdit.setEnabled(enabled);
		phoneEdit.setClickable(enabled);
	}
	
	/**
	 * 初始化界面视图
	 */
	private void initViews() {
		mPageName = TAG;
		mContext = this;
		setTitle(this, "绑定手机");
		// The extra must be present, because toString is called on it on the next line and a
		// missing LoginInfo throws there.
		loginInfo = (LoginInfo) getIntent().getSerializableExtra("loginInfo");
		LogUtils.log("***用户信息***", loginInfo.toString());
		try {
			secretKey = CryptoUtils.generateAesKey(
					AppConstants.defaultPinCode.getBytes());
		} catch (Exception e) {
			e.printStackTrace();
		}
		phoneEdit = (EditText) findViewById(R.id.et_phone);
		codeEdit = (EditText) findViewById(R.id.et_check_code);
		sendCodeText = (TextView) findViewById(R.id.tv_send_code);
		verifyButton = (Button) findViewById(R.id.btn_verify);
	}

	/**
	 * 初始化监听器
	 */
	private void initListeners() {
		back(this);
		sendCodeText.setOnClickListener(new SendCodeClickListener(this));
		verifyButton.setOnClickListener(new VerifyCodeClickListener(this));
	}

	/**
	 * 提交绑定手机
	 */
	protected void submitPhoneAuth() {
		// The finally block hides this dialog as soon as the request is queued or the JSON step
		// fails, before any reply arrives.
		CommonDialog.showLoading(this);
		String url = "https://mapi.wealthapp.example//auth/approve/phone";
		url = CacheBuster.appendTimestamp(url);
		// Preparing request params
		JSONObject jsonObject = new JSONObject();

		try {
			jsonObject.put("phone", phone);
			jsonObject.put("code", verifyCode);

			VerifyPhoneRequest phoneRequest = new VerifyPhoneRequest(this,
					Method.POST, url, jsonObject,
					new BindPhoneCallback(this),
					new BindPhoneErrorListener(this));
			RequestManager.getInstance(this).addToRequestQueue(phoneRequest);
		} catch (JSONException e) {
			e.printStackTrace();
		} finally {
			CommonDialog.hideLoading();
		}
	}

	/**
	 * 验证手机号是否已被注册
	 * @param phone 手机号参数
	 */
	protected void checkPhoneRegistered(final String phone) {
		// The phone parameter shadows the field of the same name, so this check sends the
		// argument, not the stored phone.
		String url = "https://mapi.wealthapp.example/validator/phone";
		url = CacheBuster.appendTimestamp(url);
		// Preparing request params
		JSONObject jsonObject = new JSONObject();

		try {
			jsonObject.put("phone", phone);

			JsonObjectRequest jsonRequest = new PhoneAuthRequest(this, Method.POST, url,
					jsonObject, new VerifyPhoneCallback(this),
					new PhoneAuthErrorListener(this));
			RequestManager.getInstance(this).addToRequestQueue(jsonRequest);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	/**
	 * 发送验证码
	 */
	protected void requestPhoneCode() {
		String url = "https://mapi.wealthapp.example//auth/approve/phone/code";
		url = CacheBuster.appendTimestamp(url);
		// Preparing request params
		JSONObject jsonObject = new JSONObject();

		try {
			jsonObject.put("phone", phone);

			JsonObjectRequest jsonRequest = new SendCodeRequest(this,
					Method.POST, url, jsonObject,
					new SendCodeCallback(this),
					new SendCodeErrorListener(this));
			RequestManager.getInstance(this).addToRequestQueue(jsonRequest);
		} catch (JSONException e) {
			e.printStackTrace();
			// When building the body fails, an empty message with what value 1 is sent to handler
			// in place of a server reply.
			handler.sendEmptyMessage(1);
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_phone_auth);
		// initViews reads the Intent and looks up views after setContentView, and initListeners
		// then needs those views to be non-null.
		initViews();
		initListeners();
	}
}
