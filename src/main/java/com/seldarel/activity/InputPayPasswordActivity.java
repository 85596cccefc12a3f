/*
 * Collects the trade password for one product and posts the tender request. onCreate reads the
 * product and the amount from the launching intent, builds the views and hands this activity to
 * the confirm-button listener. submitTender builds the JSON body and queues a Volley POST; its
 * response listener also receives productId and payPassword. showInsufficientDialog is public and
 * offers a continue-or-cancel choice, and its positive button carries orderId and payPassword into
 * a retry listener.
 */
package com.seldarel.activity;

import com.android.volley.Request.Method;
import android.app.AlertDialog;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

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

public class InputPayPasswordActivity extends BaseActivity {

    /**
     * Serves both as the page name given to the base class and as the log tag.
     */
    private final String tag = "InputPayPasswordActivity";

    private TextView tipText;
    EditText passwordInput;
    private Button submitButton;

    private int status = 0;
    ProductInfo productInfo;
    String investMoney;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Both extras are read before the layout is set; investMoney is used only in the
        // insufficient-amount dialog text.
        productInfo = (ProductInfo)getIntent().getSerializableExtra("productInfo");
        investMoney = getIntent().getStringExtra("investMoney");

        super.setContentView(R.layout.activity_input_pay_password);
        mPageName = tag;
        mContext = this;

        tipText = (TextView)findViewById(R.id.activity_input_pay_tip_text);
        submitButton = (Button)findViewById(R.id.activity_input_pay_confirm_button);
        passwordInput = (EditText)findViewById(R.id.activity_input_pay_input);

        tipText.setText("为了保证您的资金安全，请先输入交易密码");
        setTitle(this,"输入交易密码");
        initEvents();
    }

    private void initEvents() {
        back(this);
        submitButton.setOnClickListener(new InputPayPasswordConfirmClickListener(this));
    }

    public void showInsufficientDialog(final String orderId, final String payPassword){
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("提示");
        // investMoney is used exactly as the intent supplied it, so a missing extra concatenates
        // as the text "null".
        builder.setMessage("可投金额不足"+investMoney+"元\n是否继续投资剩余金额?\n(具体投资金额以成交金额为准)");
        builder.setPositiveButton("继续投资", new InputPayPasswordRetryDialogListener(this,orderId,payPassword));
        builder.setNegativeButton("取消投资", new InputPayPasswordCancelDialogListener(this));
        builder.show();
    }

    public void submitTender(final String productId, final String amount, final String payPassword, final String tenderStatus) {
        // The loading dialog appears only when a network is reported, but the request below is
        // built and queued in both cases.
        if (NetworkUtils.isNetworkAvailable(this)) {
            CommonDialog.showLoading(this);
        }

        try {
            String url = CacheBuster.appendTimestamp("https://mapi.lending.example/invests/general/" + productId + "/tender");
            LogUtils.log(tag,"设置投标接口="+url);
            LogUtils.log(tag,"borrowId="+productId);
            LogUtils.log(tag,"bidAmount="+amount);
            JSONObject object = new JSONObject();
            object.put("borrowId", productId);
            object.put("bidAmount",amount);
            object.put("payPassword", payPassword);
            object.put("tenderStatus", tenderStatus);
            object.put("from", "2");
            // The log copy is rebuilt from the serialized text, so removing payPassword from it
            // leaves the object that is actually sent unchanged.
            JSONObject logObject = new JSONObject(object.toString());
            logObject.remove("payPassword");
            LogUtils.log("***交易密码投资成功-提交数据***",logObject.toString());

            JsonObjectRequest request = new InputPayPasswordRequest(this,Method.POST,url, object,new InputPayPasswordResponseListener(this,productId,payPassword),
                new InputPayPasswordErrorListener(this));
            // Timeout and retry count come from AppConstants; Volley adds the current timeout
            // times the multiplier on each retry.
            request.setRetryPolicy(new DefaultRetryPolicy(AppConstants.timeoutMillis, AppConstants.retryCount, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            RequestManager.getInstance(this).addToRequestQueue(request);
        } catch (Exception e) {
        }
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
