/*
 * Runs the top-up flow. On resume, unless pageLoaded is set, loadPayPage decrypts the stored token
 * into CommonApplication.authToken and requests the page data. Page info, bank list, card-BIN
 * lookup, order creation and result sync each go through the shared request queue, with listener
 * classes built with this activity. Once an order is in orderInfo, startPay builds and signs a
 * PayOrder and hands it to MobileSecurePayer along with payHandler and the code RESULT_PAY. Most
 * failure paths only hide the loading dialog and make payButton clickable again.
 */
package com.seldarel.activity;

import android.app.AlertDialog;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request.Method;
import com.seldarel.AppConstants;
import com.seldarel.CommonApplication;
import com.seldarel.R;
import com.seldarel.modle.BankCard;
import com.seldarel.modle.OrderInfo;
import com.seldarel.modle.PayInfo;
import com.seldarel.network.RequestManager;
import com.seldarel.util.CommonDialog;
import com.seldarel.util.CryptoUtils;
import com.seldarel.util.LogUtils;
import com.seldarel.util.NumberFormatHelper;
import com.seldarel.util.NetworkUtils;
import com.seldarel.util.PreferenceUtils;
import com.zenbevio.pay.utils.BaseHelper;
import com.zenbevio.pay.utils.Md5Algorithm;
import com.zenbevio.pay.utils.MobileSecurePayer;
import com.zenbevio.pay.utils.PayOrder;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 充值页面
 */
public class PayActivity extends BaseActivity {

	private final String TAG = "PayActivity";
	/**
	 * Used only as the key argument to Md5Algorithm.sign in buildPayOrder; it is not set on any
	 * PayOrder field.
	 */
	private static final String PARTNER = "YOUR_MD5_SIGN_KEY";
	/**
	 * Read from preferences under AppConstants.tokenKey in loadPayPage, then decrypted with the
	 * AES key from PreferenceUtils.
	 */
	private String storedToken;
	ArrayList<BankCard> bankCards;
	EditText amountInput;
	EditText cardNoInput;
	private Button helpButton;
	Button payButton;
	
	TextView firstInfoText;
	TextView secondInfoText;
	TextView thirdInfoText;
	LinearLayout firstRowLayout;
	LinearLayout secondRowLayout;

	TextView firstLabel;
	TextView secondLabel;
	TextView thirdLabel;
	TextView fourthLabel;

	PayInfo payInfo;
	OrderInfo orderInfo;

	private RelativeLayout noNetworkLayout;
	LinearLayout contentLayout;
	LinearLayout keyboardLayout;
	
	String wareCategory;
	String merchantUserNo;
	String registerTime;
	/**
	 * These values are copied into the risk-control JSON in buildPayOrder, and bindPhone is added
	 * only when hasBindPhone is true.
	 */
	boolean hasBindPhone;
	String bindPhone;
	String identifyType;
	String fullName;
	String idNo;
	String identifyState;
	
	StringBuffer messageBuffer;
	
	/**
	 * Passed to MobileSecurePayer.pay together with payHandler.
	 */
	private final int RESULT_PAY = 1;

	boolean needRealNameCheck;
	/**
	 * Decides in buildPayOrder whether the order carries the agreement number or the card number;
	 * only one of the two is set.
	 */
	boolean useNoAgree = false;

	/**
	 * Used only by requestOrder: a 15000 ms timeout with 0 retries means the order request is sent
	 * once and waits up to 15 seconds.
	 */
	private int timeoutMillis = 15000;	//超时
	private int retryCount = 0;  //重试
	
	int mode = 1;
	private PayOrder payOrder;
	
	boolean bankListLoaded;
	boolean pageLoaded;
	boolean needRetry, bankSupported;
	
	/**
	 * 开始支付
	 * @param amount 充值金额
	 */
	void startPay(String amount) {
		// The order is rebuilt from orderInfo on every call, so orderInfo must already be filled
		// in or buildPayOrder fails on its first getter.
		buildPayOrder(amount);
		String content4Pay = BaseHelper.toJSONString(payOrder);
		LogUtils.log(TAG, "content4Pay=" + content4Pay);
		MobileSecurePayer msp = new MobileSecurePayer();
		msp.pay(content4Pay, payHandler, RESULT_PAY, PayActivity.this, false);
		// The button is made clickable again as soon as pay returns, not in payHandler.
		payButton.setClickable(true);
	}

	/**
	 * 生成支付订单参数
	 * @param amount 充值金额
	 */
	private void buildPayOrder(String amount) {
		// A new PayOrder replaces any earlier one, so card_no or no_agree from a previous attempt
		// cannot carry over into this signature.
		payOrder = new PayOrder();

		payOrder.setBusi_partner(orderInfo.getBusiPartner());
		payOrder.setNo_order(orderInfo.getNoOrder());
		payOrder.setDt_order(orderInfo.getDtOrder());
		payOrder.setName_goods("充值");
		payOrder.setNotify_url(orderInfo.getNotifyUrl());
		payOrder.setSign_type(orderInfo.getSignType());
		payOrder.setUser_id(orderInfo.getUserId());
		payOrder.setId_no(orderInfo.getIdNo());
		payOrder.setAcct_name(orderInfo.getAcctName());
		payOrder.setMoney_order(amount);
		
		LogUtils.log(TAG, "orderInfo.getRiskItem()=" + orderInfo.getRiskItem());
		//风险控制参数
		JSONObject infoObject = new JSONObject();
		
		// A JSONException here is only printed, and risk_item then holds whatever keys were added
		// before the failure.
		try {
			infoObject.put("user_info_dt_register", registerTime);
			if (hasBindPhone) {
				infoObject.put("user_info_bind_phone", bindPhone);
			}
			infoObject.put("frms_ware_category", wareCategory);
			infoObject.put("user_info_mercht_userno", merchantUserNo);
			infoObject.put("user_info_identify_type", identifyType);
			infoObject.put("user_info_full_name", fullName);
			infoObject.put("user_info_id_no", idNo);
			infoObject.put("user_info_identify_state", identifyState);
			LogUtils.log("json数据", infoObject.toString());
		} catch (JSONException e) {
			e.printStackTrace();
		}

		payOrder.setRisk_item(infoObject.toString());
		LogUtils.log("风险控制参数", payOrder.getRisk_item());
		payOrder.setId_type(orderInfo.getIdType());

		if (useNoAgree) {
			payOrder.setNo_agree(orderInfo.getNoAgree());
		} else {
			payOrder.setCard_no(orderInfo.getCardNo());
		}

		// oid_partner is the last field set, because sortParam builds the signed string from the
		// order's current fields. Any field changed after signing would no longer match the sign
		// value.
		payOrder.setOid_partner(orderInfo.getOidPartner());

		String sign = BaseHelper.sortParam(payOrder);
		sign = Md5Algorithm.getInstance().sign(sign, PARTNER);
		payOrder.setSign(sign);
	}

	/**
	 * 初始化视图
	 */
	private void initViews() {
		setTitle(this, "充值");
		bankCards = new ArrayList<BankCard>();
		contentLayout = (LinearLayout) findViewById(R.id.layout_content);
		noNetworkLayout = (RelativeLayout) findViewById(R.id.layout_network_error);
		amountInput = (EditText) findViewById(R.id.et_amount);
		cardNoInput = (EditText) findViewById(R.id.et_card_no);
		payButton = (Button) findViewById(R.id.btn_pay);
		helpButton = (Button) findViewById(R.id.btn_right);
		// The title bar's right button is shown and relabelled 帮助 for this page only.
		helpButton.setVisibility(View.VISIBLE);
		helpButton.setText("帮助");
		firstInfoText = (TextView) findViewById(R.id.tv_info_1);

		secondInfoText = (TextView) findViewById(R.id.tv_info_2);
		thirdInfoText = (TextView) findViewById(R.id.tv_info_3);
		firstRowLayout = (LinearLayout) findViewById(R.id.layout_single_row);
		secondRowLayout = (LinearLayout) findViewById(R.id.layout_second_row);
		firstLabel = (TextView) findViewById(R.id.tv_card_1);
		secondLabel = (TextView) findViewById(R.id.tv_card_2);
		thirdLabel = (TextView) findViewById(R.id.tv_card_3);
		fourthLabel = (TextView) findViewById(R.id.tv_card_4);
	}

	/**
	 * 初始化监听器
	 */
	private void initListeners() {
		back(this);
		helpButton.setOnClickListener(new HelpClickListener(this));
		noNetworkLayout.setOnClickListener(new ReloadClickListener(this));
		// keyboardLayout is looked up here rather than in initViews, and a global-layout observer
		// on it passes every layout pass to KeyboardVisibilityListener.
		keyboardLayout = (LinearLayout) findViewById(R.id.layout_keyboard);
		keyboardLayout.getViewTreeObserver().addOnGlobalLayoutListener(
				new KeyboardVisibilityListener(this));
		payButton.setOnClickListener(new PayClickListener(this));
	}

	/**
	 * Assigned during field initialisation, before onCreate, so the handler already exists
	 * whenever startPay passes it to the payer.
	 */
	private Handler payHandler = createPayHandler();
	
	/**
	 * 创建用于接收支付结果的 Handler
	 */
	private Handler createPayHandler() {
		return new PayResultHandler(this);
	}
	
	/**
	 * 加载充值页面
	 */
	public void loadPayPage() {
		if (NetworkUtils.isNetworkAvailable(this)) {
			noNetworkLayout.setVisibility(View.GONE);
			// Content and error views are both hidden while loading, and this method does not show
			// either of them again.
			contentLayout.setVisibility(View.GONE);
			CommonDialog.showLoading(this);
			storedToken = PreferenceUtils.getString(this,
					AppConstants.tokenKey);
			// If decryption throws, the error is printed, authToken keeps its previous value, and
			// the page request below is still sent.
			try {
				CommonApplication.authToken = CryptoUtils.decryptString(
						storedToken, PreferenceUtils.getAesKey(this));
			} catch (Exception e) {
				e.printStackTrace();
			}
			// 获取充值页面信息
			requestPayPage();
		} else {
			showNoNetworkView();
		}
	}

	/**
	 * 根据卡号绑定卡信息
	 * 
	 * @param amount 购买金额
	 * @param cardNo 银行卡账户
	 */
	public void requestCardBin(final String amount, final String cardNo) {
		if (!NetworkUtils.isNetworkAvailable(this)) {
			CommonDialog.hideLoading();
		}
		// An exception here only re-enables payButton and leaves any loading dialog showing; when
		// offline, the dialog is hidden but the request is still queued.
		try {
			String url = "https://mapi.wealthapp.example/payment/lianlianpay/cardbin";
			LogUtils.log(TAG, "绑定银行卡信息接口=" + url);
			// Preparing request params
			JSONObject jsonObject = new JSONObject();
			jsonObject.put("cardNumber", cardNo);
			LogUtils.log(TAG, "cardNumber=" + cardNo);
			// The card-BIN lookup reuses BankListRequest with a POST body, and BankCardCallback is
			// given amount and cardNo for the steps that follow.
			BankListRequest cardBinRequest = new BankListRequest(this,
					Method.POST, url, jsonObject,
					new BankCardCallback(this, amount, cardNo),
					new BankCardErrorListener(this));
			RequestManager.getInstance(this).addToRequestQueue(cardBinRequest);
		} catch (Exception e) {
			payButton.setClickable(true);
		}
	}

	/**
	 * 获取支付订单
	 * 
	 * @param amount 充值金额
	 * @param bankAccount 银行卡号
	 * @param noAgree 签约号
	 */
	public void requestOrder(final String amount, final String bankAccount,
			final String noAgree) {
		if (!NetworkUtils.isNetworkAvailable(this)) {
			CommonDialog.hideLoading();
		}
		// Unlike requestCardBin, a failure here hides the dialog as well as re-enabling payButton.
		try {
			String url = "https://mapi.wealthapp.example/payment/lianlianpay/order";
			LogUtils.log(TAG, "获取订单信息接口=" + url);
			LogUtils.log(TAG, "amount=" + amount);
			LogUtils.log(TAG, "bankAccount=" + bankAccount);
			LogUtils.log(TAG, "noAgree=" + noAgree);
			// Preparing request params
			JSONObject jsonObject = new JSONObject();
			jsonObject.put("amount", amount);
			jsonObject.put("bankAccount", bankAccount);
			jsonObject.put("noAgree", noAgree);
			jsonObject.put("from", "2");
			JsonObjectRequest jsonRequest = new PayOrderRequest(
					this, Method.POST, url, jsonObject,
					new OrderInfoCallback(this, amount),
					new PayOrderErrorListener(this));
			jsonRequest.setRetryPolicy(new DefaultRetryPolicy(timeoutMillis, retryCount, 1.0F));
			RequestManager.getInstance(this).addToRequestQueue(jsonRequest);
		} catch (Exception e) {
			payButton.setClickable(true);
			CommonDialog.hideLoading();
		}
	}

	/**
	 * 同步支付结果（后台）
	 * 
	 * @param jsonObject 请求参数
	 */
	public void requestSyncResult(final JSONObject jsonObject) {
		// No retry policy is set on this sync request, unlike requestOrder, and a failure only
		// hides the loading dialog.
		try {
			String url = "https://mapi.wealthapp.example/payment/lianlianpay/sync";
			LogUtils.log(TAG, "同步支付结果接口=" + url);
			LogUtils.log(TAG, "jsonObject=" + jsonObject);
			PayOrderStatusRequest payOrderStatusRequest = new PayOrderStatusRequest(
					this, Method.POST, url, jsonObject,
					new SyncResultCallback(this),
					new PayOrderStatusErrorListener(this));
			RequestManager.getInstance(this).addToRequestQueue(payOrderStatusRequest);
		} catch (Exception e) {
			CommonDialog.hideLoading();
		}
	}

	/**
	 * 显示无网络页面
	 */
	public void showNoNetworkView() {
		contentLayout.setVisibility(View.GONE);
		noNetworkLayout.setVisibility(View.VISIBLE);
		// This replaces the ReloadClickListener that initListeners put on the same view, so after
		// the first offline load, taps go to PayRetryClickListener.
		noNetworkLayout.setOnClickListener(new PayRetryClickListener(this));
	}

	/**
	 * 出现错误对话框
	 */
	public void showRetryDialog() {
		AlertDialog.Builder retryDialog = new AlertDialog.Builder(this);
		retryDialog.setTitle("提示");
		retryDialog.setMessage("请求数据失败,请重试!");
		// The positive button runs RetryClickListener and the negative one FinishDialogListener,
		// both built with this activity.
		retryDialog.setPositiveButton("继续充值", new RetryClickListener(this));
		retryDialog.setNegativeButton("稍后再说",
				new FinishDialogListener(this));
		retryDialog.show();
	}

	/**
	 * 格式化输入框中的充值金额
	 */
	public void formatAmountInput() {
		// The trimmed text is normalised by NumberFormatHelper, and an empty result clears the
		// field. A result of "0.00" is raised to "0.01". The cursor is then placed after the last
		// character, for example at 4 for "0.01".
		String money = amountInput.getText().toString().trim();
		money = NumberFormatHelper.formatNumber(this, money);
		if (TextUtils.isEmpty(money)) {
			amountInput.setText("");
		} else {
			LogUtils.log(TAG, "money=" + money);
			if("0.00".equals(money)) {
				money="0.01";
			}
			amountInput.setText(money+"");
			amountInput.setSelection(money.length());
		}	
	}

	/**
	 * 请求银行卡列表
	 */
	protected void requestBankList() {
		// 进行异步请求
		RequestManager.getInstance(this).addToRequestQueue(new BankListRequest(this, Method.GET,
				"https://mapi.wealthapp.example/payment/lianlianpay/banks", null,
				new BankListResponseListener(this),
				new PayErrorListener(this)));
	}

	/**
	 * 请求充值页面接口
	 */
	public void requestPayPage() {
		try {
			// pageLoaded is cleared before sending, so a resume that happens before the page
			// arrives calls loadPayPage again.
			pageLoaded = false;
			String url = "https://mapi.wealthapp.example/payment/lianlianpay/page";
			LogUtils.log(TAG, "获取充值页面信息接口=" + url);

			PayInfoRequest payInfoRequest = new PayInfoRequest(this,
					Method.GET, url,
					null, new PayInfoResponseListener(this),
					new PayInfoErrorListener(this));
			RequestManager.getInstance(this).addToRequestQueue(payInfoRequest);
		} catch (Exception e) {
			CommonDialog.hideLoading();
		}
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		super.setContentView(R.layout.activity_pay);
		mPageName = TAG;
		mContext = this;
		initViews();
		initListeners();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	protected void onStop() {
		super.onStop();
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		// showRealNameReminderOnce is called on every resume while needRealNameCheck is true.
		if(needRealNameCheck) {
			CommonDialog.showRealNameReminderOnce(this);
		}
		if(!pageLoaded) {
			loadPayPage();
		}
	}

}
