/*
 * Walks a user through registration in up to four steps that share one container: phone number and
 * SMS code, account details, real-name and ID check, and a short wait screen. The launching intent
 * supplies the starting step, user name, token and source. showStep swaps in the matching layout
 * and attaches a listener object, built with this activity, to its button. Each request method
 * builds a JSON body, passes the URL through CacheBuster.appendTimestamp and queues it on
 * RequestManager, with separate response and error listeners. countdownHandler receives delayed
 * messages 0 and 1, posted for the code countdown and the wait step.
 */
package com.seldarel.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.volley.Request.Method;
import com.seldarel.AppConstants;
import com.seldarel.R;
import com.seldarel.network.RequestManager;
import com.seldarel.util.BackgroundExecutor;
import com.seldarel.util.CacheBuster;
import com.seldarel.util.CryptoUtils;
import com.seldarel.util.LogUtils;
import com.seldarel.util.ToastUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class RegisterActivity extends BaseActivity {
    private final String	tag							= "RegisterActivity";
    EditText				phoneInput;										// 手机号输入框
    EditText				codeInput;										// 验证码输入框
    TextView				countdownText;									// 倒计时文本
    EditText				userNameInput;									// 用户名输入框
    EditText				passwordInput;									// 密码输入框
    EditText				confirmPasswordInput;							// 确认密码输入框
    EditText				invitationInput;								// 邀请码输入框
    EditText				realNameInput;									// 真实姓名
    EditText				idCardInput;									// 身份证

    CheckBox				agreementCheck;

    String					phone;
    String					verifyCode;

    private String			lastCode;										// 验证码

    String					vcode;

    private int				state						= 0;

    String					userName;										// 用户名

    Button					nextButton;										// 下一步按钮
    Button					submitButton;									// 提交按钮
    Button					verifyIdButton;									// 实名认证提交按钮
    TextView				getCodeButton;									// 获取验证码按钮

    private LayoutInflater	inflater;

    private TextView		stepTab1, stepTab2, stepTab3, stepTab4;			// 步骤标签
    private TextView		step1Marker, step2Marker, step3Marker;			// 步骤标记

    private LinearLayout	stepContainer;

    private TextView		agreementLink;									// 用户协议链接

    private final int		indexZero					= 0;
    private final int		indexOne					= 1;
    private final int		indexTwo					= 2;
    private final int		indexThree					= 3;

    /**
     * Step shown first. initViews overwrites it from the intent extra "index".
     */
    int stepIndex = 1;
    /**
     * Seconds left before another code can be requested; reset to 60 each time a code request
     * succeeds.
     */
    int countdownSeconds = 60;

    /**
     * AES key derived in initViews from AppConstants.defaultPinCode.
     */
    byte[] secretKey;

    /**
     * Comes from the launching intent and is only ever logged as present or null.
     */
    String token;

    String	where;								// 进入当前页面的来源

    private void initViews() {
        setTitle(this, "注册");
        stepContainer = (LinearLayout) findViewById(R.id.step_container);

        stepTab1 = (TextView) findViewById(R.id.step1);
        stepTab2 = (TextView) findViewById(R.id.step2);
        stepTab3 = (TextView) findViewById(R.id.step3);
        stepTab4 = (TextView) findViewById(R.id.step4);
        step1Marker = (TextView) findViewById(R.id.step1_checked);
        step2Marker = (TextView) findViewById(R.id.step2_checked);
        step3Marker = (TextView) findViewById(R.id.step3_checked);

        inflater = LayoutInflater.from(this);

        // A missing "index" extra gives 1, so a plain launch starts at the phone step; a value
        // outside 1 to 4 leaves the step container empty.
        stepIndex = getIntent().getIntExtra("index", 1);
        userName = getIntent().getStringExtra("userName");

        token = getIntent().getStringExtra("token");
        where = getIntent().getStringExtra("where");

        // Masks the token so the log only reveals whether one was supplied.
        LogUtils.log(tag, "token=" + (token == null ? "null" : "***"));

        // Must come after the container, tabs, markers and inflater above are bound, because
        // showStep uses all of them.
        showStep(stepIndex);

        try {
            // On any exception the stack trace is printed and secretKey stays null.
            secretKey = CryptoUtils.generateAesKey(AppConstants.defaultPinCode.getBytes());
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.setContentView(R.layout.activity_register_step0);
        mPageName = tag;
        mContext = this;
        // Needs the layout set above, since initViews looks up its views and inflates the first
        // step into its container.
        initViews();
        initBackButton();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    private void initBackButton() {
        back(this);
    }

    /**
     * Clears the container first so step layouts never stack, then resets every tab to the normal
     * colour and hides every marker, so only the chosen step is highlighted afterwards. For
     * example, index 3 removes the old view, then showRealNameStep shows step3Marker and tints
     * stepTab3.
     */
    void showStep(int index) {
        stepContainer.removeAllViews();

        stepTab1.setTextColor(getResources().getColorStateList(R.color.text_black));
        stepTab2.setTextColor(getResources().getColorStateList(R.color.text_black));
        stepTab3.setTextColor(getResources().getColorStateList(R.color.text_black));
        stepTab4.setTextColor(getResources().getColorStateList(R.color.text_black));
        step1Marker.setVisibility(View.INVISIBLE);
        step2Marker.setVisibility(View.INVISIBLE);
        step3Marker.setVisibility(View.INVISIBLE);
        // Index 4 has no marker of its own, so only its tab changes colour.
        switch (index) {
            case 1:
                showPhoneStep();
                break;
            case 2:
                showPasswordStep();
                break;
            case 3:
                showRealNameStep();
                break;
            case 4:
                showWaitStep();
                break;
            default:
                break;
        }
    }

    /**
     * 输入手机号一步
     */
    private void showPhoneStep() {
        step1Marker.setVisibility(View.VISIBLE);
        stepTab1.setTextColor(getResources().getColorStateList(R.color.hint_color));
        // Inflated without a parent and added to stepContainer below; the following lookups search
        // this view, not the activity layout.
        View step0View = inflater.inflate(R.layout.step0, null);
        nextButton = (Button) step0View.findViewById(R.id.confirm_btn);
        getCodeButton = (TextView) step0View.findViewById(R.id.get_code_btn);
        phoneInput = (EditText) step0View.findViewById(R.id.phone_et);
        codeInput = (EditText) step0View.findViewById(R.id.code_et);
        agreementLink = (TextView) step0View.findViewById(R.id.agreyment_tv);
        agreementCheck = (CheckBox) step0View.findViewById(R.id.agreement_check);
        // The agreement box starts ticked.
        agreementCheck.setChecked(true);
        stepContainer.addView(step0View);

        // 获取验证码
        getCodeButton.setOnClickListener(new RegisterSendCodeClickListener(this));

        // 注册
        nextButton.setOnClickListener(new RegisterClickListener(this));

        // 用户协议
        agreementLink.setOnClickListener(new RegisterAgreementClickListener(this));
    }

    /**
     * 2：输入密码一步
     */
    private void showPasswordStep() {
        step2Marker.setVisibility(View.VISIBLE);
        stepTab2.setTextColor(getResources().getColorStateList(R.color.hint_color));
        // Each step inflates a fresh view. Fields bound by earlier steps, such as phoneInput, keep
        // pointing at views that are no longer in the container.
        View step1View = inflater.inflate(R.layout.step1, null);
        submitButton = (Button) step1View.findViewById(R.id.submit_btn);
        userNameInput = (EditText) step1View.findViewById(R.id.password_et);
        passwordInput = (EditText) step1View.findViewById(R.id.confirm_pwd_et);
        confirmPasswordInput = (EditText) step1View.findViewById(R.id.invitation_et);
        invitationInput = (EditText) step1View.findViewById(R.id.vcode_et);
        stepContainer.addView(step1View);

        // 提交
        submitButton.setOnClickListener(new RegisterUserClickListener(this));

    }

    /**
     * 3：输入真实姓名、身份证号（3步）
     */
    private void showRealNameStep() {
        step3Marker.setVisibility(View.VISIBLE);
        stepTab3.setTextColor(getResources().getColorStateList(R.color.hint_color));
        View step2View = inflater.inflate(R.layout.step2, null);
        verifyIdButton = (Button) step2View.findViewById(R.id.btn_viewcheckrealname_submit);
        realNameInput = (EditText) step2View.findViewById(R.id.name_et);
        idCardInput = (EditText) step2View.findViewById(R.id.id_card_et);
        stepContainer.addView(step2View);

        // 提交
        verifyIdButton.setOnClickListener(new RealNameClickListener(this));

    }

    /**
     * 4：等待验证环节
     */
    private void showWaitStep() {
        stepTab4.setTextColor(getResources().getColorStateList(R.color.hint_color));
        View step3View = inflater.inflate(R.layout.step3, null);

        countdownText = (TextView) step3View.findViewById(R.id.countdown_tv);

        // waitSeconds starts at 3, so the first text reads "3秒".
        countdownText.setText(waitSeconds + "秒");
        stepContainer.addView(step3View);

        // Message 1 is the wait-step tick, posted one second later; the code countdown uses
        // message 0.
        countdownHandler.sendEmptyMessageDelayed(1, 1000);
    }

    /**
     * 发送验证码
     * 
     * @param phone
     */
    void requestVerifyCode(String phone) {
        // Runs PhoneCodeTask off the calling thread on the shared BackgroundExecutor instead of
        // queuing a Volley request like the other calls here.
        BackgroundExecutor.getInstance().execute(new PhoneCodeTask(this, phone));
    }

    /**
     * 验证手机号
     */
    final void verifyPhoneCode(final String phone, final String code) {
        try {
            String url = "https://mapi.lending.example/auth/register/phone";
            url = CacheBuster.appendTimestamp(url);
            JSONObject params = new JSONObject();
            params.put("phone", phone);
            params.put("code", code);
            LogUtils.log(tag, "验证手机号：url=" + url);
            RegisterRequest registerRequest = new RegisterRequest(this, Method.POST, url, params, new PhoneCodeResponseListener(this), new PhoneCodeErrorListener(this));
            RequestManager.getInstance(this).addToRequestQueue(registerRequest);
        } catch (Exception e) {
            LogUtils.log(tag, "请求异常");
            // Reached only if building or queuing the request throws. The next button becomes
            // clickable again so the step can be retried; network failures go to
            // PhoneCodeErrorListener instead.
            nextButton.setClickable(true);
        }
    }

    /**
     * 实名认证/信用认证
     * 
     * @param realName
     * @param idNum
     */
    final void verifyRealName(final String realName, final String idNum, final String token) {
        // The userName sent is the field read from the intent, not a parameter. realName and
        // IDCard are logged only as present or null, and the token parameter is not used in the
        // body.
        try {
            String url = "https://mapi.lending.example/auth/register/id";
            url = CacheBuster.appendTimestamp(url);
            LogUtils.log(tag, "实名认证：url=" + url);
            LogUtils.log(tag, "userName=" + userName);
            LogUtils.log(tag, "realName=" + (realName == null ? "null" : "***"));
            LogUtils.log(tag, "IDCard=" + (idNum == null ? "null" : "***"));
            JSONObject params = new JSONObject();
            params.put("userName", userName);
            params.put("realName", realName);
            params.put("IDCard", idNum);

            AuthorizedRequest registerRequest = new AuthorizedRequest(this, Method.POST, url, params, new RealNameResponseListener(this), new RealNameErrorListener(this));
            RequestManager.getInstance(this).addToRequestQueue(registerRequest);
        } catch (Exception e) {
            LogUtils.log(tag, "请求异常");
            // Makes the ID submit button clickable again when the request could not be built or
            // queued.
            verifyIdButton.setClickable(true);
        }
    }

    /**
     * 提交注册信息
     * 
     * @param userName
     * @param password
     */
    final void submitRegister(final String userName, String password, String inviteCode, String vCode) {
        try {
            // Here userName is the parameter, which shadows the field that verifyRealName sends.
            // The body always carries "from" as "3".
            String url = "https://mapi.lending.example/auth/register/user";
            url = CacheBuster.appendTimestamp(url);

            JSONObject params = new JSONObject();
            params.put("userName", userName);
            params.put("password", password);
            params.put("invitationCode", inviteCode);
            params.put("vcode", vCode);
            params.put("from", "3");

            LogUtils.log(tag, "提交用户名和密码：url=" + url);
            LogUtils.log(tag, "vcode=" + (vCode == null ? "null" : "***"));
            RegisterUserRequest registerRequest = new RegisterUserRequest(this, Method.POST, url, params, new RegisterResponseListener(this), new RegisterErrorListener(this));
            RequestManager.getInstance(this).addToRequestQueue(registerRequest);
        } catch (Exception e) {
            LogUtils.log(tag, "请求异常");
            // Makes the submit button clickable again when the request could not be built or
            // queued.
            submitButton.setClickable(true);
        }
    }

    /**
     * The code button and the phone field change together, so a new code can be requested only
     * while the number is editable. Every failure path of handleCodeResponse passes true.
     */
    void setInputsEnabled(boolean toggle) {
        getCodeButton.setClickable(toggle);
        phoneInput.setEnabled(toggle);
        phoneInput.setClickable(toggle);
    }

    /**
     * 获取验证码返回结果
     */
    final void handleCodeResponse(String result) {
        // Three failure cases each call setInputsEnabled(true) and show a toast. They are a null
        // result, a body that is not JSON, and a code other than AppConstants.successCode, for
        // which the server's message is shown. optInt gives 0 when "code" is missing.
        LogUtils.log(tag, "result=" + result);
        try {
            if (null != result) {
                JSONObject json = new JSONObject(result);
                int code = json.optInt("code");
                String message = json.optString("message");
                if (code == AppConstants.successCode) {
                    JSONObject data = json.optJSONObject("data");

                    LogUtils.log(tag, "验证码getCode=" + lastCode);

                    // Starts the resend countdown: the button reads "已发送(60秒)" in grey, and
                    // message 0 is posted one second later.
                    countdownSeconds = 60;
                    getCodeButton.setText("已发送(" + countdownSeconds + "秒)");
                    getCodeButton.setTextColor(Color.parseColor("#b2b1b5"));

                    countdownHandler.sendEmptyMessageDelayed(0, 1000);
                } else {
                    setInputsEnabled(true);
                    ToastUtil.showToast(this, message);
                }
            } else {
                setInputsEnabled(true);
                ToastUtil.showToast(this, "返回结果为空");
            }

        } catch (JSONException e) {
            setInputsEnabled(true);
            e.printStackTrace();
            ToastUtil.showToast(this, "接口数据格式有误");
        }
    }

    /**
     * Starting length in seconds of the wait-step countdown shown by showWaitStep.
     */
    int			waitSeconds	= 3;

    /**
     * Built with this activity during construction. It receives the delayed messages 0 and 1
     * posted in handleCodeResponse and showWaitStep.
     */
    Handler		countdownHandler	= new RegisterCountdownHandler(this);

    private int	delayMillis	= 3000;

    private int	retryTimes	= 0;
}
