/*
 * Cash-withdrawal screen. Each onResume runs refreshPageState, which shows one of three states: an
 * empty page with a tap-to-retry listener when offline, a login prompt when logged out, or the
 * form plus a bank-info GET when logged in with a token. checkAmount and formatAmount validate and
 * normalize the typed amount. requestWithdrawCode, validatePhone and submitWithdraw queue Volley
 * requests whose listeners receive this activity. The package-private fields are shared with those
 * same-package helpers.
 */
package com.seldarel.activity;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.android.volley.Request.Method;
import com.seldarel.CommonApplication;
import com.seldarel.R;
import com.seldarel.network.RequestManager;
import com.seldarel.util.CacheBuster;
import com.seldarel.util.CommonDialog;
import com.seldarel.util.CommonUtils;
import com.seldarel.util.LogUtils;
import com.seldarel.util.NetworkUtils;
import com.seldarel.util.ToastUtil;

import java.math.BigDecimal;

import org.json.JSONException;
import org.json.JSONObject;

public class GetMoneyActivity extends BaseActivity {
	/**
	 * Valid as a field initializer because the activity is itself a Context.
	 */
	Context activityContext = this;// 上下文
	int countdownSeconds = 60;// 60秒倒计时
	EditText amountInput, phoneInput, codeInput, payPasswordInput;
	TextView bankNameText, cardTailText, balanceText, sendCodeButton;
	String cashCode, phone, phoneNumber, cashMoney, payPassword;
	private Button submitButton;
	Handler countdownHandler = new GetMoneyCountdownHandler(this);
	/**
	 * When true, setInputsEnabled keeps the phone field disabled regardless of its argument.
	 */
	boolean inputLocked;
	private RelativeLayout emptyLayout;
	ScrollView contentScroll;
	LinearLayout loginPromptLayout;
	private TextView loginButton;

	/**
	 * 刷新页面内容
	 */
	final void refreshPageState() {
		// 有网络
		if (NetworkUtils.isNetworkAvailable(activityContext)) {
			// Hides the offline page in case an earlier refresh showed it.
			emptyLayout.setVisibility(View.GONE);
			// 已登录
			if (CommonUtils.isLoggedIn(activityContext)) {
				loginPromptLayout.setVisibility(View.GONE);
				contentScroll.setVisibility(View.VISIBLE);
				// The labelled block exits early when no token is held, which skips the bank-info
				// request exactly as a plain if would.
				$: {
					// 如果已登录，加载银行信息
					if (CommonApplication.authToken == null){
						break $;
					} else {
						requestBankInfo();
					}
				}
			} else {// 未登录
				// 清除登陆结果缓存
				CommonUtils.clearLoginData(activityContext);
				// INVISIBLE keeps the form's space in the layout while the login prompt is shown.
				contentScroll.setVisibility(View.INVISIBLE);
				loginPromptLayout.setVisibility(View.VISIBLE);
			}
		} else {// 无网络 
			// 显示无网络的空白页面
			showEmptyState();
		}
	}
	/**
	 * 显示无网络的空白页面
	 */
	private void showEmptyState() {
		contentScroll.setVisibility(View.GONE);// 不显示有内容页
		emptyLayout.setVisibility(View.VISIBLE);// 显示无网络页面
		// The listener is attached again on every offline refresh; it replaces the previous one
		// rather than adding to it.
		emptyLayout.setOnClickListener(new GetMoneyRefreshClickListener(this) );// 设置无网络页面的点击事件
	}
	/**
	 * 验证提现金额是否正确
	 * @param amount
	 * @return false -错误提示
	 */
	final boolean checkAmount(String amount) {
		if (TextUtils.isEmpty(amount)) {// 判断金额是否为空
			ToastUtil.showToast(activityContext, "取现金额不能为空");
			return false;
		} else {
			// Example: "49.9" fails here, the field is cleared and false is returned; "50" passes.
			// An empty value only shows a toast and leaves the field untouched.
			if (Float.valueOf(amount) < 50) {
				ToastUtil.showToast(activityContext, "取现金额不能小于50");
				amountInput.setText("");
				return false;
			}
		}
		return true;
	}
	/**
	 * 加载银行信息
	 */
	private void requestBankInfo() {
		CommonDialog.showLoading(activityContext);
		String url = "https://mapi.finance.example/users/present/bank";
		// The logged URL already carries the appended timestamp.
		url = CacheBuster.appendTimestamp(url);
		LogUtils.log("***立即取现url***", url);

		RequestManager.getInstance(activityContext).getRequestQueue().add(
				new GetMoneyBankInfoRequest(this, Method.GET, url, 
						null, new GetMoneyBankInfoResponseListener(this), new GetMoneyBankInfoErrorListener(this))
				);
	}
	/**
	 * 发送提现验证码
	 * @param phone
	 */
	final void requestWithdrawCode(String phone) {
		// The phone goes into the query string of a GET, and the timestamp is appended after it.
		String url = CacheBuster.appendTimestamp("https://mapi.finance.example/users/present/code?phone=" + phone);
		RequestManager.getInstance(activityContext).getRequestQueue().add(new GetMoneySendCodeRequest(this, Method.GET, url, null
				, new GetMoneySendCodeResponseListener(this), // 服务器数据响应监听
				new GetMoneySendCodeErrorListener(this)));
	}
	/**
	 * 给控件添加点击事件
	 */
	private void bindListeners() {
		back(this);
		loginButton.setOnClickListener(new GetMoneyLoginClickListener(this));
		submitButton.setOnClickListener(new GetMoneySubmitClickListener(this));
		sendCodeButton.setOnClickListener(new GetMoneySendCodeClickListener(this));
	}
	private void initViews() {
		setTitle(this, "取现");
		bankNameText = (TextView) findViewById(R.id.tv_getmoney_keti);
		cardTailText = (TextView) findViewById(R.id.tv_getmoney_huofei);
		balanceText = (TextView) findViewById(R.id.tv_getmoney_yinhai);
		amountInput = (EditText) findViewById(R.id.et_getmoney_qx);
		phoneInput = (EditText) findViewById(R.id.et_getmoney_phonenumber);
		codeInput = (EditText) findViewById(R.id.et_getmoney_code);
		payPasswordInput = (EditText) findViewById(R.id.et_getmoney_password);
		submitButton = (Button) findViewById(R.id.btn_getmoney_getmoney);
		sendCodeButton = (TextView) findViewById(R.id.tv_getmoney_fasong);

		emptyLayout = (RelativeLayout) findViewById(R.id.rl_getmoney_empty);
		loginPromptLayout = (LinearLayout) findViewById(R.id.ll_prompt_login);
		contentScroll = (ScrollView) findViewById(R.id.sv_getmoney);
		loginButton = (TextView) findViewById(R.id.tv_login_next_step);
	}
	/**
	 * 验证取现金额保留两位小数
	 * @param amount
	 * @return
	 */
	protected String formatAmount(String amount) {
		String currentCash = "0";
		if (TextUtils.isEmpty(amount)) {
			ToastUtil.showToast(activityContext, "取现金额不能为空");
			// Empty input shows a toast and returns "0" without touching the field.
			currentCash = "0";
		} else {
			// Rounds the typed number half-up to two places, then writes the result into the field
			// with the cursor at the end. For example "12.345" becomes "12.35" and "100" becomes
			// "100.00".
			BigDecimal b = new BigDecimal(amount);
			String cashnum = b.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
			amountInput.setText(cashnum + "");
			amountInput.setSelection((cashnum + "").length());
			currentCash = cashnum + "";
		}
		return currentCash;
	}
	/**
	 * 验证手机号
	 * @param phone
	 * @param cashMoney
	 */
	protected void validatePhone(String phone, String cashMoney) {
		String url = CacheBuster.appendTimestamp("https://mapi.finance.example/validator/phone");

		JSONObject jsobj = new JSONObject();
		try {
			jsobj.put("phone", phone);
			LogUtils.log("***验证手机号***", jsobj.toString());

			// The response listener receives the phone number; errors go to the reset error
			// listener.
			RequestManager.getInstance(activityContext).getRequestQueue().add(new GetMoneyJsonRequest(this, Method.POST, url, jsobj, new GetMoneyVerifyPhoneResponseListener(this, phone),
					new GetMoneyResetErrorListener(this)));
		} catch (JSONException e) {
			e.printStackTrace();
		}

	}
	/**
	 * 提交取现信息，返回验证结果
	 * @param cashCode
	 * @param cashMoney
	 * @param paypassword
	 */
	protected void submitWithdraw(String cashCode, String cashMoney, String paypassword) {
		try {
			CommonDialog.showLoading(activityContext);
			JSONObject jsonObject = new JSONObject();
			jsonObject.put("cashCode", cashCode);//取现码
			jsonObject.put("cashMoney", cashMoney);//取现金额
			jsonObject.put("paypassword", paypassword);//支付密码
			// Sent as a fixed string with every withdrawal order.
			jsonObject.put("from", "2");

			RequestManager.getInstance(activityContext).getRequestQueue().add(new GetMoneyWithdrawRequest(this, Method.POST, "https://mapi.finance.example/users/present/order", jsonObject,
					new GetMoneyWithdrawResponseListener(this), //提交取现数据服务器响应
					new GetMoneyDialogErrorListener(this)//服务器响应异常
					));
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
	/**
	 * 设置输入控件是否可用
	 * @param enabled 
	 */
	protected void setInputsEnabled(boolean enabled) {
		sendCodeButton.setClickable(enabled);
		phoneInput.setEnabled(enabled);
		phoneInput.setClickable(enabled);
		if (inputLocked) {
			// Applied after the enable calls, so the lock wins: the field stays disabled while
			// remaining clickable.
			phoneInput.setEnabled(false);
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.getmoney);
		getWindow().setSoftInputMode(
				WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN); // 键盘不弹出
		mContext = this;
		initViews();
		bindListeners();

	}

	@Override
	protected void onResume() {
		super.onResume();
		// Refreshed on every resume, so returning from login or regaining network updates the
		// page.
		refreshPageState();
	}

}
