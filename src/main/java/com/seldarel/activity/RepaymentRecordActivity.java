/*
 * Shows how an investment product is repaid. onCreate takes the product from the intent and
 * requests its repayment method by product id, and showRepaymentInfo fills four summary lines and
 * a record list from the reply. The request is made only when a product is present and the network
 * is up; otherwise the page keeps its layout defaults. A loading dialog is shown before the
 * request is queued, and a tap on the no-network layout goes to a retry listener.
 */
package com.seldarel.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.Request.Method;
import com.seldarel.R;
import com.seldarel.adapter.RepaymentAdapter;
import com.seldarel.modle.ProductInfo;
import com.seldarel.network.RequestManager;
import com.seldarel.util.CacheBuster;
import com.seldarel.util.CommonDialog;
import com.seldarel.util.LogUtils;
import com.seldarel.util.NetworkUtils;
import com.seldarel.util.ToastUtil;

import org.json.JSONArray;

public class RepaymentRecordActivity extends BaseActivity {
    private final String	tag	= "RepaymentRecordActivity";
    private TextView		remainingTermsText, remainingPrincipalText;	// 剩余期数/剩余本息
    private TextView		repaidTermsText, repaidPrincipalText;		// 已还期数/已还本息
    RelativeLayout			noNetworkLayout;
    LinearLayout			headerLayout;
    ProductInfo				productInfo;
    private ListView		recordList;

    private void initViews() {
        setTitle(this, "还款模式");
        remainingTermsText = (TextView) findViewById(R.id.rept_count_text);
        remainingPrincipalText = (TextView) findViewById(R.id.rept_left_text);
        repaidTermsText = (TextView) findViewById(R.id.rept_recieved_text);
        repaidPrincipalText = (TextView) findViewById(R.id.rept_interest_text);

        recordList = (ListView) findViewById(R.id.repay_records);

        noNetworkLayout = (RelativeLayout) findViewById(R.id.back_lay);

        headerLayout = (LinearLayout) findViewById(R.id.repayment_header);
    }

    private void initListeners() {
        back(this);

        noNetworkLayout.setOnClickListener(new RepaymentRecordRetryClickListener(this));
    }

    /**
     * 获取还款模式信息
     * 
     * @param productId
     */
    public void requestRepaymentMode(String productId) {
        // The product id is placed in the path, so id 12 gives /invests/general/12/method before
        // CacheBuster processes the URL.
        String url = "https://mapi.lending.example/invests/general/" + productId + "/method";
        url = CacheBuster.appendTimestamp(url);
        LogUtils.log(tag, "获取还款模式信息接口=" + url);

        CommonDialog.showLoading(this);
        RepaymentRecordRequest repayRequest = new RepaymentRecordRequest(this, Method.GET, url, null, new RepaymentRecordResponseListener(this), new RepaymentRecordErrorListener(this));
        RequestManager.getInstance(this).addToRequestQueue(repayRequest);
    }

    /**
     * 显示还款信息
     * 
     * @param remainTerms
     * @param recerivedTerms
     * @param remainPrincipal
     * @param receivedPrincipal
     */
    protected void showRepaymentInfo(String remainTerms, String recerivedTerms, String remainPrincipal, String receivedPrincipal, JSONArray jsonArray) {
        // Each value is shown as passed, followed by a space; a null string prints as "null".
        remainingTermsText.setText("剩余期数： " + remainTerms + " ");
        remainingPrincipalText.setText("剩余本息： " + remainPrincipal + " ");
        repaidTermsText.setText("已还期数： " + recerivedTerms + " ");
        repaidPrincipalText.setText("已还本息： " + receivedPrincipal + " ");

        Log.v(tag, "jsonArray=" + jsonArray);

        // A null or empty array leaves the list's current adapter in place, so earlier records
        // stay visible. Otherwise a new RepaymentAdapter replaces it.
        if (null != jsonArray && jsonArray.length() > 0) {
            RepaymentAdapter ra = new RepaymentAdapter(this);
            ra.setRepaymentArray(jsonArray);
            recordList.setAdapter(ra);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.setContentView(R.layout.activity_repayment_record);
        mPageName = "RepaymentRecordActivity";
        mContext = this;

        Intent intent = getIntent();
        productInfo = (ProductInfo) intent.getSerializableExtra("productInfo");

        if (null != productInfo) {
            if (NetworkUtils.isNetworkAvailable(this)) {
                // Only queues the request. Volley delivers the reply on the main thread after
                // onCreate returns, by which time initViews below has bound the text views.
                requestRepaymentMode(productInfo.getId() + "");
            } else {
                ToastUtil.showToast(this, "没有网络");
            }
        }

        initViews();
        initListeners();
    }

    @Override
    protected void onStop() {
        super.onStop();

    }
}
