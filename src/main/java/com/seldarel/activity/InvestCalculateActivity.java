/*
 * An interest calculator for one product. onCreate finds the views, wires the calculate button and
 * then fills the product labels from the intent's productInfo extra. The views must exist before
 * showProductInfo writes to them. The button listener receives this activity, and requestCalculate
 * posts the product id and the entered amount. Results go to CalculatorResponseListener, which
 * also holds this activity; resultText and amountInput are package-visible fields.
 */
package com.seldarel.activity;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.android.volley.Request.Method;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.DefaultRetryPolicy;
import com.seldarel.AppConstants;
import com.seldarel.R;
import com.seldarel.modle.ProductInfo;
import com.seldarel.network.RequestManager;
import com.seldarel.util.CacheBuster;
import com.seldarel.util.CommonDialog;
import com.seldarel.util.LogUtils;
import com.seldarel.util.NetworkUtils;

import org.json.JSONObject;

public class InvestCalculateActivity extends BaseActivity {

    private final String tag = "InvestCalculateActivity";
    private TextView nameText,rateText,availableText,paymentText,horizonText;
    private Button calcButton;
    TextView resultText;
    EditText amountInput;
    ProductInfo productInfo;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.setContentView(R.layout.activity_invest_calculate);
        mPageName = tag;
        mContext = this;
        initViews();
        initListeners();
        showProductInfo();
    }

    private void initViews() {
        setTitle(this,"收益计算器");
        nameText = (TextView)findViewById(R.id.activity_invest_calculate_name);
        availableText = (TextView)findViewById(R.id.activity_invest_calculate_amount);
        rateText = (TextView)findViewById(R.id.activity_invest_calculate_rate);
        horizonText = (TextView)findViewById(R.id.activity_invest_calculate_horizon);
        paymentText = (TextView)findViewById(R.id.activity_invest_calculate_payment);
        calcButton = (Button)findViewById(R.id.activity_invest_calculate_button);
        amountInput = (EditText)findViewById(R.id.activity_invest_calculate_input);
        resultText = (TextView)findViewById(R.id.activity_invest_calculate_result);
    }
    private void initListeners() {
        back(this);
        calcButton.setOnClickListener(new CalculatorSubmitClickListener(this));
    }
    private void showProductInfo(){
        // The extra is read here and not in onCreate; when it is absent, the labels keep their
        // layout defaults and productInfo stays null.
        productInfo = (ProductInfo)getIntent().getSerializableExtra("productInfo");
        if(productInfo!=null){
            nameText.setText(""+productInfo.getName());
            rateText.setText("年化收益： "+productInfo.getAnnualRate());
            availableText.setText("可投金额： "+productInfo.getAvailableAmount());
            horizonText.setText("借款期限："+productInfo.getInvestmentHorizon());
            paymentText.setText("还款方式："+productInfo.getPaymentMethod());
        }
    }
    /**
     * The loading dialog appears only when a network is reported, but the request is built and
     * queued either way.
     */
    public void requestCalculate(final String productId, final String amount){
        if (NetworkUtils.isNetworkAvailable(this)) {
            CommonDialog.showLoading(this);
        }
        try {
            String url = CacheBuster.appendTimestamp("https://mapi.lending.example/tools/interests/"+productId);
            LogUtils.log(tag,"投资计算器接口="+url);
            JSONObject object = new JSONObject();
            object.put("productId", productId);
            // The amount is sent as the caller's string, under the key borrowAmount.
            object.put("borrowAmount",amount);

            JsonObjectRequest request = new CalculatorRequest(this, Method.POST, url, object,new CalculatorResponseListener(this),new CalculatorErrorListener(this));
            // A multiplier of 1.0f is the same value as Volley's DEFAULT_BACKOFF_MULT used in
            // submitTender. Each retry adds the current timeout times the multiplier, so a timeout
            // of T becomes 2T and then 4T.
            request.setRetryPolicy(new DefaultRetryPolicy(AppConstants.timeoutMillis, AppConstants.retryCount, 1.0f));
            RequestManager.getInstance(this).addToRequestQueue(request);
        } catch (Exception e) {
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
    }
}
