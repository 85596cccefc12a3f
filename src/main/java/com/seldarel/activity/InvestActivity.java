/*
 * Shows the tender page for one product: name, rate, term, available amount, user balance, up to
 * four tag labels and an amount input. onResume acts as the gate: it decrypts the stored session
 * token, closes the page when the result is null, and otherwise calls refreshData. refreshData
 * either fetches the tender details with a GET or shows the retry layout. Parsed values are
 * written to the views through showTenderInfo. Every click is routed to a separate listener class
 * that receives this activity, which is why setTab, formatAmount and checkTradePassword are not
 * private.
 */
package com.seldarel.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.Request.Method;
import com.seldarel.AppConstants;
import com.seldarel.R;
import com.seldarel.modle.ProductInfo;
import com.seldarel.network.RequestManager;
import com.seldarel.util.CacheBuster;
import com.seldarel.util.CommonDialog;
import com.seldarel.util.CryptoUtils;
import com.seldarel.util.LogUtils;
import com.seldarel.util.NetworkUtils;
import com.seldarel.util.PreferenceUtils;

import org.json.JSONArray;

public class InvestActivity extends BaseActivity {

    private final String tag = "InvestActivity";
    /**
     * A non-private field whose global layout changes are observed by KeyboardLayoutListener.
     */
    RelativeLayout rootLayout;
    private RelativeLayout loginLayout;
    private RelativeLayout contentLayout;
    private LinearLayout tagLayout;
    private TextView nameText, rateText, termText, availableText, balanceText;
    TextView tagOneText,tagTwoText,tagThreeText,tagFourText;
    Button investButton;
    private Button calculatorButton;
    EditText amountInput;
    private Button agreementButton;
    private ImageView helpIcon;
    /**
     * Holds the decrypted session token, which is read again on every onResume.
     */
    private String sessionKey;


    String nameValue;
    String rateValue;
    String termValue;
    String amountValue;
    String balanceValue;
    String tagAmount = "";
    String investMoney;
    ProductInfo productInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.setContentView(R.layout.activity_invest_info);
        mPageName = tag;
        mContext = this;
        // May be null; refreshData then shows the content layout but loads nothing.
        productInfo = (ProductInfo)getIntent().getSerializableExtra("productInfo");
        LogUtils.log(tag,"productInfo1="+productInfo);

        initViews();
        initListeners();
    }

    private void initViews() {
        setTitle(this,"投标");
        // The right-hand title-bar button is reused as the agreement button and made visible.
        agreementButton = getRinghtButton(this);
        agreementButton.setVisibility(View.VISIBLE);
        tagLayout = (LinearLayout)findViewById(R.id.activity_invest_type_layout);
        loginLayout = (RelativeLayout) findViewById(R.id.activity_invest_invest_login_layout);
        contentLayout = (RelativeLayout) findViewById(R.id.activity_invest_invest_layout);
        nameText = (TextView)findViewById(R.id.activity_invest_name);
        rateText = (TextView)findViewById(R.id.activity_invest_rate);
        termText = (TextView)findViewById(R.id.activity_invest_horizon);
        availableText = (TextView)findViewById(R.id.activity_invest_amount);
        balanceText = (TextView)findViewById(R.id.activity_invest_balance);
        tagOneText = (TextView)findViewById(R.id.activity_invest_type_one);
        tagTwoText = (TextView)findViewById(R.id.activity_invest_type_two);
        tagThreeText = (TextView)findViewById(R.id.activity_invest_type_three);
        tagFourText = (TextView)findViewById(R.id.activity_invest_type_four);
        amountInput = (EditText)findViewById(R.id.activity_invest_input);
        helpIcon = (ImageView)findViewById(R.id.activity_invest_help_icon);
        calculatorButton = (Button)findViewById(R.id.activity_invest_calculate_button);
        investButton = (Button)findViewById(R.id.activity_invest_invest_button);
        agreementButton.setText("协议");
    }

    private void initListeners() {
        back(this);
        tagOneText.setOnClickListener(new TabOneClickListener(this));
        tagTwoText.setOnClickListener(new TabTwoClickListener(this));
        tagThreeText.setOnClickListener(new TabThreeClickListener(this));
        tagFourText.setOnClickListener(new TabFourClickListener(this));
        agreementButton.setOnClickListener(new AgreementClickListener(this));
        helpIcon.setOnClickListener(new CalculateClickListener(this));
        calculatorButton.setOnClickListener(new InvestSubmitClickListener(this));


        rootLayout = (RelativeLayout) findViewById(R.id.activity_invest_info_layout);
        // A global layout listener fires on every layout pass of the root view, including when the
        // window is resized.
        rootLayout.getViewTreeObserver().addOnGlobalLayoutListener(new KeyboardLayoutListener(this));

        amountInput.setOnClickListener(new InvestShowPanelClickListener(this));
        investButton.setOnClickListener(new InvestAmountClickListener(this));
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The token is read in onResume rather than once in onCreate, so each return to the page
        // checks it again.
        sessionKey = PreferenceUtils.getString(this, AppConstants.tokenKey);
        // When decryption throws, sessionKey keeps the raw stored value and the page carries on;
        // only a null value closes it.
        try {
            sessionKey = CryptoUtils.decryptString(sessionKey, PreferenceUtils.getAesKey(this));
        } catch (Exception e1) {
            e1.printStackTrace();
        }
        if (sessionKey == null) {
            finish();
            return;
        }
        refreshData();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }


    public void refreshData() {
        // Connectivity decides which of the two layouts is shown; offline, showLoginPrompt makes
        // the retry layout clickable.
        if (NetworkUtils.isNetworkAvailable(this)) {
            loginLayout.setVisibility(View.GONE);
            contentLayout.setVisibility(View.VISIBLE);
            if(productInfo!=null) {
                loadTenderInfo(productInfo.getId());
            }
        } else {
            showLoginPrompt();
        }
    }

    public void loadTenderInfo(String productId){
        // This is the same tender path that InputPayPasswordActivity posts to, fetched here with
        // GET and a timestamp appended by CacheBuster.
        String url = CacheBuster.appendTimestamp("https://mapi.lending.example/invests/general/" + productId + "/tender");
        LogUtils.log(tag, "获取投标页面信息接口=" + url);
        // Unlike submitTender, this always shows the loading dialog.
        CommonDialog.showLoading(this);
        InvestDetailRequest request = new InvestDetailRequest(this,Method.GET,
                url, null, new InvestDetailResponseListener(this),
                new InvestDetailErrorListener(this));
        RequestManager.getInstance(this).addToRequestQueue(request);
    }

    protected void showTenderInfo(final String productName,
                                  final String productRate,
                                  final String productTerm,
                                  final String productAmount,
                                  final String userAmount,
                                  final JSONArray tagArray){
        // Only the login layout is hidden here; contentLayout keeps the visibility that
        // refreshData gave it.
        loginLayout.setVisibility(View.GONE);
        nameText.setText(" "+productName);
        rateText.setText("年化收益率:"+productRate);
        termText.setText("借款期限:"+productTerm);
        availableText.setText("可投金额:"+productAmount);
        balanceText.setText("可用余额:"+userAmount);
        // JSONArray.optString returns "" for an index out of range, so an array of two tags fills
        // the first two labels and blanks the last two.
        if(tagArray!=null&&tagArray.length()>0){
            try {
                tagLayout.setVisibility(View.VISIBLE);
                tagOneText.setText(""+tagArray.optString(0));
                tagTwoText.setText(""+tagArray.optString(1));
                tagThreeText.setText(""+tagArray.optString(2));
                tagFourText.setText(""+tagArray.optString(3));
            }catch (Exception e){
                LogUtils.log(tag, "返回标签数据有误，e=" + e);
                tagLayout.setVisibility(View.GONE);
            }
        }else{
            tagLayout.setVisibility(View.GONE);
        }

    }
    public void showLoginPrompt() {
        contentLayout.setVisibility(View.GONE);
        loginLayout.setVisibility(View.VISIBLE);
        loginLayout.setOnClickListener(new InvestRetryClickListener(this));
    }
    /**
     * All four tags are reset to the unselected drawable before the given view is marked, so at
     * most one shows as selected.
     */
    public void setTab(View view){
        tagOneText.setBackgroundResource(R.drawable.activity_invest_time);
        tagTwoText.setBackgroundResource(R.drawable.activity_invest_time);
        tagThreeText.setBackgroundResource(R.drawable.activity_invest_time);
        tagFourText.setBackgroundResource(R.drawable.activity_invest_time);
        view.setBackgroundResource(R.drawable.activity_invest_time_selected);
    }
    // Strips separators, expands the "万" unit and rounds down to a multiple of 100.
    final void formatAmount(String amount) {
        // Worked example: "1.5万" gives 1.5 × 10000 = 15000, which stays 15000 after rounding down
        // to a hundred; "12,345" gives 123.45, cast to 123, then 12300. Input that Float.valueOf
        // cannot parse throws NumberFormatException to the caller.
        if(!TextUtils.isEmpty(amount)){
            if(amount.contains(",")){
                amount = amount.replace(",","");
            }
            if(amount.contains("万")){
                String result = amount.substring(0,amount.length()-1);
                Float temp = Float.valueOf(result)*10000;
                // The cast applies to the float value first, and the division and multiplication
                // are then integer operations, which drop the remainder below 100.
                int endAmount=(int)temp.floatValue()/100*100;
                amountInput.setText(endAmount+"");
                // The cursor is moved to the end of the rewritten text.
                amountInput.setSelection((endAmount+"").length());
            }else {
                String temp = (int)((Float.valueOf(amount) / 100)) * 100 + "";
                amountInput.setText(temp);
                amountInput.setSelection(temp.length());
            }
        }
    }

    public void checkTradePassword() {
        CommonDialog.showLoading(this);
        // Queues a GET to the precheck endpoint and shows loading first;
        // InvestCheckResponseListener and InvestCheckErrorListener both receive this activity.
        String url = CacheBuster.appendTimestamp("https://mapi.lending.example/invests/precheck");
        LogUtils.log(tag, "交易密码设置判断接口=" + url);
        InvestCheckRequest request = new InvestCheckRequest(this,Method.GET,
            url, null, new InvestCheckResponseListener(this),
            new InvestCheckErrorListener(this));
        RequestManager.getInstance(this).addToRequestQueue(request);
    }
}
