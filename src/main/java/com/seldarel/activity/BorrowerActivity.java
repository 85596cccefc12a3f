/*
 * Shows a borrower's profile, repayment record and literature reviews for the product passed in
 * the starting intent. onCreate inflates the layout and binds every view, then queues a GET for
 * the product's id with requestDetail when a ProductInfo extra is present and the network is up.
 * The response and error listeners are both handed this activity, and showDetail is the
 * package-visible method that fills the bound views from a BorrowerInfo, a RecordInformation and a
 * review list. bindViews must have run before showDetail, since showDetail writes straight into
 * the fields bindViews assigns; with no product or no network the views keep their layout text.
 */
package com.seldarel.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ListView;
import android.widget.TextView;

import com.android.volley.Request.Method;
import com.seldarel.R;
import com.seldarel.adapter.LiteratureReviewAdapter;
import com.seldarel.modle.BorrowerInfo;
import com.seldarel.modle.LiteratureReviewInfo;
import com.seldarel.modle.ProductInfo;
import com.seldarel.modle.RecordInformation;
import com.seldarel.network.RequestManager;
import com.seldarel.util.CacheBuster;
import com.seldarel.util.CommonDialog;
import com.seldarel.util.LogUtils;
import com.seldarel.util.NetworkUtils;
import com.seldarel.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 借款人详情
 */
public class BorrowerActivity extends BaseActivity {

    /**
     * Also used as mPageName in onCreate and matches the tag passed to LogUtils in requestDetail.
     */
    private final String TAG = "BorrowerActivity";
    private TextView userNameText;//用户名
    private TextView userIdText;//用户id
    private TextView ageText;//年龄
    private TextView educationText;//学历
    private TextView accountLocationText;//户口所在地
    private TextView marriageText;//婚姻
    private TextView jobStatusText;//职业状态
    private TextView incomeText;//月收入水平
    private TextView companyTypeText;//公司类型
    private TextView companyIndustryText;//公司行业
    private TextView companyLocationText;//公司所在地
    private TextView companySizeText;//公司规模
    private TextView companyWorkYearText;//经营年限
    private TextView houseText;//房产
    private TextView mortgageText;//房贷
    private TextView carText;//车产
    private TextView carLoanText;//车贷
    private TextView creditCardText;//信用卡
    private TextView tenderText;//企业投资
    private TextView borrowingNumText;//借款笔数
    private TextView paymentsNumText;//还清笔数
    private TextView overdueNumText;//逾期次数
    private TextView reimbursementAmountText;//借款总额
    private TextView stayPrincipalInterestText;//待还本息
    private TextView overdueAmountText;//逾期金额
    private ListView literatureListView;//文献综述的列表

    /**
     * Read from the "productInfo" serializable extra in onCreate; its id picks the borrower to
     * request. It stays null when the extra is missing, and then no request is made.
     */
    private ProductInfo productInfo;
    List<LiteratureReviewInfo> literatureReviewList = new ArrayList<LiteratureReviewInfo>();

    /**
     * 绑定控件
     */
    private void bindViews() {
        setTitle(this, "借款人详情");
        userNameText = (TextView) findViewById(R.id.user_name);
        userIdText = (TextView) findViewById(R.id.user_id);
        ageText = (TextView) findViewById(R.id.age);
        educationText = (TextView) findViewById(R.id.education);
        accountLocationText = (TextView) findViewById(R.id.account_location);
        marriageText = (TextView) findViewById(R.id.marriage);
        jobStatusText = (TextView) findViewById(R.id.job_status);
        incomeText = (TextView) findViewById(R.id.income);
        companyTypeText = (TextView) findViewById(R.id.company_type);
        companyIndustryText = (TextView) findViewById(R.id.company_industry);
        companySizeText = (TextView) findViewById(R.id.company_size);
        companyWorkYearText = (TextView) findViewById(R.id.company_work_year);
        houseText = (TextView) findViewById(R.id.house);
        mortgageText = (TextView) findViewById(R.id.mortgage);
        carText = (TextView) findViewById(R.id.car);
        carLoanText = (TextView) findViewById(R.id.car_loan);
        creditCardText = (TextView) findViewById(R.id.credit_card);
        tenderText = (TextView) findViewById(R.id.tender);
        companyLocationText = (TextView) findViewById(R.id.company_location);
        borrowingNumText = (TextView) findViewById(R.id.borrowing_num_text);
        paymentsNumText = (TextView) findViewById(R.id.payments_num_text);
        overdueNumText = (TextView) findViewById(R.id.overdue_num_text);
        reimbursementAmountText = (TextView) findViewById(R.id.reimbursement_amount_text);
        stayPrincipalInterestText = (TextView) findViewById(R.id.stay_principal_interest_text);
        overdueAmountText = (TextView) findViewById(R.id.overdue_amount_text);
        // Gets a LiteratureReviewAdapter from showDetail only when the review list passed there
        // has at least one entry.
        literatureListView = (ListView) findViewById(R.id.liter_rature_listview);
    }

    /**
     * 设置借款人详情和借款记录
     */
    final void showDetail(BorrowerInfo borrowerInfo, RecordInformation recordInformation, List<LiteratureReviewInfo> literatureReviewInfoList) {
        // Each of the three arguments is handled on its own: a null one leaves only its own views
        // untouched, so a reply carrying just a record still fills the record rows.
        if (borrowerInfo != null) {
            // TextUtils.isEmpty treats null and "" alike, so both show the 未设置 label instead of
            // the value.
            if (!TextUtils.isEmpty(borrowerInfo.getUserName())) {
                userNameText.setText("用户名： " + borrowerInfo.getUserName());
            } else {
                userNameText.setText("用户名：未设置");
            }
            if (!TextUtils.isEmpty(borrowerInfo.getUserId())) {
                userIdText.setText("用户ID：  " + borrowerInfo.getUserId());
            } else {
                userIdText.setText("用户ID：  " + "未设置");
            }
            // Age counts as set only when positive; 0 or a negative age shows 未设置, while an age of
            // 25 shows "年龄： 25".
            if (borrowerInfo.getAge() > 0) {
                ageText.setText("年龄： " + borrowerInfo.getAge());
            } else {
                ageText.setText("年龄：未设置");
            }
            if (!TextUtils.isEmpty(borrowerInfo.getAccountLocation())) {
                accountLocationText.setText("户口所在地： " + borrowerInfo.getAccountLocation());
            } else {
                accountLocationText.setText("户口所在地：  " + "未设置 ");
            }
            // For type nid "peizi" every education, job, company, asset and loan row shows 保密
            // whatever the borrower data holds; any other type shows the real values below. User
            // name, user ID, age and account location are filled the same way in both branches.
            if (borrowerInfo.getTypeNid().equals("peizi")) {
                educationText.setText("学历：  " + "保密 ");
                marriageText.setText("婚姻：  " + "保密 ");
                jobStatusText.setText("职业状态：  " + "保密 ");
                incomeText.setText("月收入水平：  " + "保密 ");
                companyTypeText.setText("公司类型：  " + "保密 ");
                companyIndustryText.setText("公司行业：  " + "保密 ");
                companyLocationText.setText("公司所在地：  " + "保密 ");
                companySizeText.setText("公司规模：  " + "保密 ");
                companyWorkYearText.setText("经营年限：  " + "保密 ");
                houseText.setText("房产：  " + "保密 ");
                mortgageText.setText("房贷：  " + "保密");
                carText.setText("车产：  " + "保密 ");
                carLoanText.setText("车贷：  " + "保密 ");
                creditCardText.setText("信用卡：  " + "保密 ");
                tenderText.setText("企业投资：  " + "保密 ");
            } else {
                if (!TextUtils.isEmpty(borrowerInfo.getRecordFormalSchoolig())) {
                    educationText.setText("学历： " + borrowerInfo.getRecordFormalSchoolig());
                } else {
                    educationText.setText("学历：  " + "未设置 ");
                }
                if (!TextUtils.isEmpty(borrowerInfo.getMarriage())) {
                    marriageText.setText("婚姻： " + borrowerInfo.getMarriage());
                } else {
                    marriageText.setText("婚姻：  " + "未设置 ");
                }
                if (!TextUtils.isEmpty(borrowerInfo.getJobStatus())) {
                    jobStatusText.setText("职业状态： " + borrowerInfo.getJobStatus());
                } else {
                    jobStatusText.setText("职业状态：  " + "未设置 ");
                }
                if (!TextUtils.isEmpty(borrowerInfo.getIncome())) {
                    incomeText.setText("月收入水平： " + borrowerInfo.getIncome());
                } else {
                    incomeText.setText("月收入水平：  " + "未设置 ");
                }
                if (!TextUtils.isEmpty(borrowerInfo.getCompanyType())) {
                    companyTypeText.setText("公司类型： " + borrowerInfo.getCompanyType());
                } else {
                    companyTypeText.setText("公司类型：  " + "未设置 ");
                }
                if (!TextUtils.isEmpty(borrowerInfo.getCompanyIndustry())) {
                    companyIndustryText.setText("公司行业： " + borrowerInfo.getCompanyIndustry());
                } else {
                    companyIndustryText.setText("公司行业：  " + "未设置 ");
                }
                if (!TextUtils.isEmpty(borrowerInfo.getCompanyLocation())) {
                    companyLocationText.setText("公司所在地： " + borrowerInfo.getCompanyLocation());
                } else {
                    companyLocationText.setText("公司所在地：  " + "未设置 ");
                }
                if (!TextUtils.isEmpty(borrowerInfo.getCompanySize())) {
                    companySizeText.setText("公司规模： " + borrowerInfo.getCompanySize());
                } else {
                    companySizeText.setText("公司规模：  " + "未设置 ");
                }
                if (!TextUtils.isEmpty(borrowerInfo.getCompanyWorkYear())) {
                    companyWorkYearText.setText("经营年限： " + borrowerInfo.getCompanyWorkYear());
                } else {
                    companyWorkYearText.setText("经营年限：  " + "未设置 ");
                }
                // Asset and loan fields are booleans, so they have no unset state: false shows 无
                // rather than 未设置.
                if (borrowerInfo.isHouse()) {
                    houseText.setText("房产：" + "有 ");
                } else {
                    houseText.setText("房产：  " + "无 ");
                }
                if (borrowerInfo.isMortgage()) {
                    mortgageText.setText("房贷：" + "有 ");
                } else {
                    mortgageText.setText("房贷：  " + "无 ");
                }
                if (borrowerInfo.isCar()) {
                    carText.setText("车产：" + "有 ");
                } else {
                    carText.setText("车产：  " + "无 ");
                }
                if (borrowerInfo.isCarloan()) {
                    carLoanText.setText("车贷：" + "有 ");
                } else {
                    carLoanText.setText("车贷：  " + "无 ");
                }
                if (borrowerInfo.isHasCard()) {
                    creditCardText.setText("信用卡：" + "有 ");
                } else {
                    creditCardText.setText("信用卡：  " + "无 ");
                }
                if (borrowerInfo.isTender()) {
                    tenderText.setText("企业投资：" + "有 ");
                } else {
                    tenderText.setText("企业投资：  " + "无 ");
                }
            }
        }
        // Counts and amounts are appended exactly as the getters return them, with no formatting;
        // each amount gets the 元 suffix, so an amount v reads "借款总额： v元".
        if (recordInformation != null) {
            borrowingNumText.setText("借款笔数： " + recordInformation.getBorrowingNum());
            paymentsNumText.setText("还清笔数： " + recordInformation.getPaymentsNum());
            overdueNumText.setText("逾期次数： " + recordInformation.getOverdueNum());
            reimbursementAmountText.setText("借款总额： " + recordInformation.getReimbursementAmount() + "元");
            stayPrincipalInterestText.setText("待还本息： " + recordInformation.getStayPrincpalInterest() + "元");
            overdueAmountText.setText("逾期金额： " + recordInformation.getOverdueAmount() + "元");
        }
        // A null or empty list keeps whatever adapter the ListView already had; a non-empty one
        // gets a new adapter on every call.
        if (literatureReviewInfoList != null && literatureReviewInfoList.size() > 0) {
            LiteratureReviewAdapter adapter = new LiteratureReviewAdapter(this);
            adapter.setLiteratureReviewInfoList(literatureReviewInfoList);
            literatureListView.setAdapter(adapter);
        }
    }

    /**
     * 返回
     */
    private void goBack() {
        // Passes this activity to BaseActivity.back; onCreate calls it once, as its last step.
        back(this);
    }

    /**
     * 请求用户详情
     *
     * @param id 标的Id
     */
    public void requestDetail(String id) {
        // The loading dialog appears before the request is built, and the listeners created below
        // receive this activity.
        CommonDialog.showLoading(this);
        // The id is placed into the path unchanged, so it must already be a valid path segment.
        String url = "https://mapi.lending-platform.example/invests/general/" + id + "/borrower";
        // The URL returned by CacheBuster.appendTimestamp replaces the original, so the logged URL
        // is the one actually sent.
        url = CacheBuster.appendTimestamp(url);
        LogUtils.log("BorrowerActivity", "获取用户详情接口=" + url);
        BorrowerGzipRequest request = new BorrowerGzipRequest(this, Method.GET, url, null,
                new BorrowerResponseListener(this), new BorrowerErrorListener(this));
        // Queueing returns at once; the views are filled later, through the listeners, when the
        // reply or error comes back.
        RequestManager.getInstance(this).addToRequestQueue(request);
    }

    // *********************************system method***********************************//
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before bindViews, because findViewById only finds views once they
        // are inflated.
        super.setContentView(R.layout.activity_borrower);
        mPageName = TAG;
        mContext = this;
        bindViews();
        productInfo = (ProductInfo) getIntent().getSerializableExtra("productInfo");
        if (productInfo != null) {
            // With no network only a toast is shown; nothing is queued and no retry is scheduled,
            // so the views keep their layout text.
            if (NetworkUtils.isNetworkAvailable(this)) {
                requestDetail(productInfo.getId());
            } else {
                ToastUtil.showToast(this, "没有网络");
            }
        }
        // Runs after the request has been queued, so it does not delay the network call.
        goBack();
    }


    @Override
    protected void onStop() {
        super.onStop();
    }
}
