/*
 * Shows the detail page of one investment product. Each time the screen resumes, loadProductDetail
 * reads the productId extra. With a network it hides the content and queues two Volley requests:
 * one for the product detail and one for a system notice. Without a network it shows a retry panel
 * that calls back into this class. showProductInfo writes a ProductInfo into the text views,
 * reveals the content and decides whether the invest button can be pressed. initViews must run
 * before bindListeners and before any load, because both use the view fields it sets.
 */
package com.seldarel.activity;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.Request.Method;
import com.android.volley.toolbox.JsonObjectRequest;
import com.seldarel.R;
import com.seldarel.modle.ProductInfo;
import com.seldarel.network.RequestManager;
import com.seldarel.util.CacheBuster;
import com.seldarel.util.CommonDialog;
import com.seldarel.util.LogUtils;
import com.seldarel.util.NetworkUtils;
import com.seldarel.util.NumberUtils;

public class ProductDetailActivity extends BaseActivity {
    private final String TAG = "ProductDetailActivity";

    private TextView safeguardText;
    private Button investButton;
    RelativeLayout noticeLayout;

    private TextView availableAmountText;
    private TextView annualRateText;
    private ProgressBar tenderProgress;
    private TextView horizonText;
    private TextView paymentMethodText;

    private RelativeLayout investLayout;
    private RelativeLayout borrowerLayout;
    private RelativeLayout riskLayout;
    private RelativeLayout repaymentLayout;
    private TextView nameText;
    private TextView remainTimeText;
    private TextView investCountText;
    private TextView investCountText2;
    private TextView tenderScheduleText;
    private TextView userNameText;
    private TextView incomeText;
    private TextView houseText;

    private LinearLayout contentLayout;
    /**
     * noticeContent and productInfo are package-private, like noticeLayout and noticeText, so
     * other classes in com.seldarel.activity can read and set them directly.
     */
    String noticeContent;
    ProductInfo productInfo;

    private RelativeLayout noNetworkLayout;

    TextView noticeText;
    private ImageView noticeCloseImage;
    /**
     * Read again from the intent on every loadProductDetail call, so it always holds the id of the
     * last load attempt.
     */
    private String productIdValue;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.setContentView(R.layout.activity_product_detail);
        mPageName = TAG;
        mContext = this;

        initViews();
        bindListeners();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The product is loaded on every resume, not only at creation, so its figures are fetched
        // again whenever the screen comes back to the foreground.
        loadProductDetail();
    }

    public void loadProductDetail() {
        productIdValue = this.getIntent().getStringExtra(
                "productId");
        // With no productId extra, nothing is requested and no view changes.
        if (productIdValue != null) {
            if (NetworkUtils.isNetworkAvailable(ProductDetailActivity.this)) {
                noNetworkLayout.setVisibility(View.GONE);
                // INVISIBLE rather than GONE keeps the content's space in the layout while the
                // request runs. showProductInfo sets it back to VISIBLE once a ProductInfo
                // arrives.
                contentLayout.setVisibility(View.INVISIBLE);
                requestProductDetail(productIdValue);

                // The notice request is queued independently of the detail request, so the two
                // responses may arrive in either order.
                loadNotice();
            } else {
                showNoNetwork();
            }
        }
    }

    public void requestProductDetail(String productId) {
        // The loading dialog is opened before the request is queued, and this method does not
        // close it.
        CommonDialog.showLoading(this);
        String requestUrl = CacheBuster.appendTimestamp("https://mapi.example/invests/general/" + productId);
        LogUtils.log("产品详情接口", requestUrl);
        ProductDetailRequest request = new ProductDetailRequest(this,
                Method.GET, requestUrl, null, new ProductDetailResponseListener(this),
                new ProductDetailErrorListener(this));
        RequestManager.getInstance(this).addToRequestQueue(request);
    }

    public void showNoNetwork() {
        contentLayout.setVisibility(View.GONE);
        noNetworkLayout.setVisibility(View.VISIBLE);
        // A new retry listener is attached on every offline call. Tapping the panel hands control
        // back to this activity through the listener.
        noNetworkLayout.setOnClickListener(new ProductDetailRefreshClickListener(this));
    }

    @Override
    protected void onStop() {
        super.onStop();
    }


    /**
     * Looks up each view once. Some ids differ from their field names (investLayout uses
     * tender_layout, noticeCloseImage uses back_button), so match by id when editing the layout.
     */
    private void initViews() {
        contentLayout = (LinearLayout) findViewById(R.id.content_pdlay);
        noNetworkLayout = (RelativeLayout) findViewById(R.id.network_error);

        setTitle(this, "详情");
        tenderProgress = (ProgressBar) findViewById(R.id.tenderProgress);
        nameText = (TextView) findViewById(R.id.product_name);
        availableAmountText = (TextView) findViewById(R.id.availableAmount);

        annualRateText = (TextView) findViewById(R.id.annualRate);
        horizonText = (TextView) findViewById(R.id.investmentHorizon);
        investCountText = (TextView) findViewById(R.id.investPersonNum);
        safeguardText = (TextView) findViewById(R.id.safeguardWay);
        paymentMethodText = (TextView) findViewById(R.id.paymentMethod);
        remainTimeText = (TextView) findViewById(R.id.remainTime);
        investCountText2 = (TextView) findViewById(R.id.investPersonNum2);
        tenderScheduleText = (TextView) findViewById(R.id.tender_schedule);

        userNameText = (TextView) findViewById(R.id.user_name);
        incomeText = (TextView) findViewById(R.id.income);
        houseText = (TextView) findViewById(R.id.has_house);

        investButton = (Button) findViewById(R.id.invest_button);

        investLayout = (RelativeLayout) findViewById(R.id.tender_layout);
        borrowerLayout = (RelativeLayout) findViewById(R.id.repay_layout);
        riskLayout = (RelativeLayout) findViewById(R.id.guarantee_layout);
        repaymentLayout = (RelativeLayout) findViewById(R.id.risk_layout);

        noticeLayout = (RelativeLayout) findViewById(R.id.loading_layout);
        noticeCloseImage = (ImageView) findViewById(R.id.back_button);
        noticeText = (TextView) findViewById(R.id.notice_text);
    }

    private void loadNotice() {
        String requestUrl = CacheBuster.appendTimestamp("https://mapi.example/system/notice");
        JsonObjectRequest request = new JsonObjectRequest(Method.GET, requestUrl, (org.json.JSONObject) null,
                new ProductNoticeResponseListener(this), new ProductNoticeErrorListener(this));
        RequestManager.getInstance(ProductDetailActivity.this).addToRequestQueue(request);
    }


    /**
     * Each clickable view gets its own listener object built with this activity. The views must
     * already be set by initViews, or these calls would dereference null.
     */
    private void bindListeners() {
        back(this);
        investLayout.setOnClickListener(new InvestRecordClickListener(this));
        borrowerLayout.setOnClickListener(new BorrowerClickListener(this));
        riskLayout.setOnClickListener(new ProjectRiskClickListener(this));
        repaymentLayout.setOnClickListener(new RepaymentRecordClickListener(this));
        investButton.setOnClickListener(new ProductDetailBuyClickListener(this));

        noticeCloseImage.setOnClickListener(new ProductNoticeCloseClickListener(this));
        safeguardText.setOnClickListener(new SafeguardWayClickListener(this));
    }

    /**
     * Does nothing for a null ProductInfo. Otherwise it fills every field and shows the content
     * layout.
     */
    void showProductInfo(ProductInfo productInfo) {
        if (productInfo != null) {
            nameText.setText(productInfo.getName() + "");
            contentLayout.setVisibility(View.VISIBLE);
            availableAmountText.setText("可投金额:" + productInfo.getAvailableAmount());
            // NumberUtils.parsePercent turns the tender schedule string into the int the progress
            // bar takes. The same call feeds the percentage text further down.
            tenderProgress.setProgress(NumberUtils.parsePercent(productInfo
                    .getTenderSchedule()));

            annualRateText.setText(productInfo.getAnnualRate() + "");
            horizonText.setText(productInfo.getInvestmentHorizon() + " ");
            investCountText.setText(productInfo.getInvestPersonNum() + "次");
            // Only this one safeguard value is rendered underlined through Html.fromHtml.
            // SafeguardWayClickListener is bound to the view whatever its text is.
            if (productInfo.getSafeguardWay().equals("本息保障计划")) {
                safeguardText.setText(Html.fromHtml("<u>" + productInfo.getSafeguardWay() + " "
                        + "</u>"));
            } else {

                safeguardText.setText(productInfo.getSafeguardWay() + " ");
            }
            paymentMethodText.setText(productInfo.getPaymentMethod() + "");
            investCountText2.setText(productInfo.getInvestPersonNum() + "次");
            tenderScheduleText.setText("投标进度：" + NumberUtils.parsePercent
                    (productInfo.getTenderSchedule()) + "%");

            if (productInfo.getRemainTime() != null) {
                // remaining time is given in seconds
                int second = Integer.parseInt(productInfo.getRemainTime());

                // Integer division drops minutes and seconds. For example, 100000 seconds gives
                // day = 100000 / 3600 / 24 = 1 and hour = (100000 - 86400) / 3600 = 3, shown as
                // 1天3小时.
                int day = second / 3600 / 24;
                int hour = (second - day * 24 * 3600) / (3600);

                remainTimeText.setText(day + "天" + hour + "小时");
            }

            // tender schedule ends with a unit character that is cut off before parsing
            String percent = productInfo.getTenderSchedule();
            // Cutting the last character gives, for example, "85.5%" becoming 85.5. A value of
            // "100%" parses to 100.
            double dPercent = Double.parseDouble(percent.substring(0, percent.length() - 1));
            // The button is enabled only when status is 1 and the tender is below 100 percent. In
            // every other case it is made unclickable, and its label becomes the server's status
            // message.
            if (productInfo.getStatus() == 1 && dPercent < 100) {
                investButton.setClickable(true);
                investButton.setBackgroundResource(R.drawable.ic_btn_invest);
                investButton.setText("立即投资");
            } else {
                investButton.setClickable(false);
                investButton.setBackgroundResource(R.drawable.btn_invest_pressed);
                investButton.setText(productInfo.getStatusMessage());
            }

            userNameText.setText(productInfo.getUserName() + "");

            // For the peizi type, both borrower fields show a fixed privacy placeholder instead of
            // the server values.
            if (productInfo.getTypeNid().equals("peizi")) {
                incomeText.setText("保密");
                houseText.setText("保密");
            } else {
                // A null income shows a "not set" placeholder rather than the text null.
                if (productInfo.getIncome() != null) {

                    incomeText.setText(productInfo.getIncome() + "");
                } else {
                    incomeText.setText("未设置");
                }

                if (productInfo.isHasHouse()) {
                    houseText.setText("有");
                } else {
                    houseText.setText("无");
                }
            }
        }
    }
}
