/*
 * Login-password recovery by phone and SMS code. requestSmsCode runs SendPhoneCodeTask on the
 * shared BackgroundExecutor, and handleCodeResponse turns the JSON reply into either a countdown
 * or an error toast. verifyAndReset posts the phone and code. countdownHandler is driven by
 * delayed messages posted here, and all of its pending messages are removed in onDestroy.
 */
package com.seldarel.activity;

import com.android.volley.Request.Method;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.seldarel.AppConstants;
import com.seldarel.R;
import com.seldarel.network.RequestManager;
import com.seldarel.util.BackgroundExecutor;
import com.seldarel.util.CacheBuster;
import com.seldarel.util.LogUtils;
import com.seldarel.util.ToastUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class ForgetPasswordActivity extends BaseActivity {
	private final String logTag = "ForgetPasswordActivity";
	private Button submitButton;
	String type;
	EditText phoneInput;
	EditText codeInput;
	TextView sendCodeButton;
	int countdownSeconds = 60;
	Handler countdownHandler = new ForgetPasswordHandler(this);

	/**
	 * 初始化界面
	 */
	private void initViews() {
		setTitle(this, "找回密码");
		
		submitButton = (Button) findViewById(R.id.forgetpass_btn);
		sendCodeButton = (TextView) findViewById(R.id.forgetpass_btnsendcode);
		phoneInput = (EditText) findViewById(R.id.forgetpass_et_mobilephone);
		codeInput = (EditText) findViewById(R.id.forgetpass_et_code);
	}
	/**
	 * 发送短信验证码
	 * @param phoneNumber
	 */
	void requestSmsCode(String phoneNumber) {
		// Only schedules the task. The result comes back through handleCodeResponse, which is
		// where the countdown or the error is shown.
		BackgroundExecutor.getInstance().execute(new SendPhoneCodeTask(this, phoneNumber));
	}
	/**
	 * 找回密码验证手机号和验证码
	 * @param phoneNumber
	 * @param code
	 */
	final void verifyAndReset(String phoneNumber, String code) {
		try {
			String url = "https://mapi.finance.example/auth/reset/phone";
			// The URL that is logged and sent is the one returned by appendTimestamp.
			url = CacheBuster.appendTimestamp(url);
			LogUtils.log(logTag, "手机号修改密码验证：" + url);
			JSONObject jsobj = new JSONObject();
			jsobj.put("phone", phoneNumber);
			jsobj.put("code", code);
			LogUtils.log(logTag, "phone：" + phoneNumber);
			RequestManager.getInstance(this).getRequestQueue().add(new ForgetPasswordResetRequest(this, Method.POST, url, jsobj, new ForgetPasswordResetResponseListener(this, phoneNumber), new ForgetPasswordResetErrorListener(this)));
		} catch (Exception e) {
			LogUtils.log(logTag, "请求异常");
		}
	}
	/**
	 * 控制手机号输入框是否可以输入
	 * @param b
	 */
	void setInputsEnabled(boolean b) {
		sendCodeButton.setClickable(b);
		phoneInput.setEnabled(b);
		phoneInput.setClickable(b);
	}
	/**
	 * 给控件添加点击事件监听器
	 */
	private void bindListeners() {
		back(this);
		submitButton.setOnClickListener(new ForgetPasswordClickListener(this));
		sendCodeButton.setOnClickListener(new ForgetPasswordSendCodeClickListener(this));
	}
	/**
	 * 处理验证码请求返回数据
	 * @param result
	 */
	final void handleCodeResponse(String result) {
		LogUtils.log(logTag, "result=" + result);
		try {
			JSONObject jsonObject = new JSONObject(result.toString());
			// optInt returns 0 when "code" is missing or not numeric, and that value is then
			// compared with the success code.
			int respCode = jsonObject.optInt("code");
			String message = jsonObject.optString("message");
			if (respCode == AppConstants.successCode) {
				countdownSeconds = 60;
				//设置倒计时控件内容，颜色
				sendCodeButton.setText("已发送(" + (countdownSeconds - 1) + "秒)");
				sendCodeButton.setTextColor(Color.parseColor("#b2b1b5"));
				//启动倒计时延时消息
				countdownHandler.sendEmptyMessageDelayed(0, 1000);
			} else {
				// On a server-side failure the send button and phone field are turned back on so
				// the user can retry.
				setInputsEnabled(true);
				ToastUtil.showToast(this, message);
			}
		} catch (JSONException e1) {
			// Malformed JSON gets the same recovery as a failure code, plus a format-error toast.
			setInputsEnabled(true);
			e1.printStackTrace();
			ToastUtil.showToast(this, "接口数据格式有误");
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		super.setContentView(R.layout.forgetpassword);//记得在activity标签中加上android:windowSoftInputMode="adjustPan"，防止软键盘挡住布局，稍稍上移
		mPageName = logTag;
		mContext = this;
		// A missing "type" extra leaves this field null.
		type = getIntent().getStringExtra("type");
		initViews();
		bindListeners();
	}
	@Override
	protected void onStop() {
		super.onStop();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The countdown ends with the screen.
		countdownHandler.removeCallbacksAndMessages(null);
	}
}
