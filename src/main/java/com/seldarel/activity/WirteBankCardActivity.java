/*
 * Add-bank-card screen: the user picks bank, province and city from spinners, types the card
 * number and branch, and submits. onResume calls refreshPage every time the screen is shown, which
 * shows the network-error layout, the login prompt, or the form together with a bank-info load.
 * Province selection leads to loadCities, and BankCardSubmitClickListener ends in addBankCard.
 * Each request's result is handled by its own listener class, and these classes read and write
 * this activity's package-visible fields.
 */
package com.seldarel.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import com.android.volley.Request.Method;
import com.seldarel.AppConstants;
import com.seldarel.R;
import com.seldarel.adapter.InfoListAdapter;
import com.seldarel.modle.Info;
import com.seldarel.network.RequestManager;
import com.seldarel.util.CacheBuster;
import com.seldarel.util.CommonDialog;
import com.seldarel.util.CommonUtils;
import com.seldarel.util.HintUtils;
import com.seldarel.util.LogUtils;
import com.seldarel.util.NetworkUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class WirteBankCardActivity extends BaseActivity {

    /**
     * 银行卡
     */

    private TextView loginText;
    TextView holderNameText;
    private Spinner  provinceSpinner, bankSpinner, citySpinner;
    private Button submitButton;
    EditText cardNumberEdit, branchEdit, confirmCardNumberEdit;
    private RelativeLayout networkErrorLayout;
    LinearLayout verifyLayout;
    ScrollView contentScroll;
    //
    List<Info> provinceList;
    /**
     * The adapter names do not follow the lists declared next to them: initViews binds
     * provinceAdapter to provinceSpinner and bankAdapter to bankSpinner.
     */
    InfoListAdapter bankAdapter;

    List<Info> cityList;
    InfoListAdapter cityAdapter;

    List<Info> bankList;
    InfoListAdapter provinceAdapter;

    /**
     * All three ids start at "-1", the same id as the placeholder entry each list begins with in
     * initViews.
     */
    String selectedBankId = "-1", selectedProvinceId = "-1", selectedCityId = "-1";
    /**
     * defaultCity is the only placeholder kept as a field, so code outside initViews can reach it.
     */
    Info defaultCity;
    /**
     * The field initializer runs during construction, so context is this activity itself, not an
     * application context.
     */
    Context context = this;

    String realName, branchName, confirmAccountNumber, accountNumber;

    int selectedCityIndex;

    /**
     * Chooses one of three states. Without a network, the retry layout is shown. With a network
     * but no login, stored login data is cleared and the login prompt is shown. With both, the
     * form is shown and bank info is loaded. Because onResume calls this, returning from login
     * reloads the form.
     */
    final void refreshPage() {
        if (NetworkUtils.isNetworkAvailable(context)) {
            networkErrorLayout.setVisibility(View.GONE);
            if (CommonUtils.isLoggedIn(context)) {
                verifyLayout.setVisibility(View.GONE);
                contentScroll.setVisibility(View.VISIBLE);
                loadBankInfo();
            } else {
                CommonUtils.clearLoginData(context);
                contentScroll.setVisibility(View.INVISIBLE);
                verifyLayout.setVisibility(View.VISIBLE);
            }
        } else {
            showNetworkError();
        }
    }

    /**
     * The retry layout receives a new BankCardLoadClickListener each time it is shown.
     * contentScroll is GONE here, but only INVISIBLE in the logged-out state.
     */
    final void showNetworkError() {
        contentScroll.setVisibility(View.GONE);
        networkErrorLayout.setVisibility(View.VISIBLE);
        networkErrorLayout.setOnClickListener(new BankCardLoadClickListener(this));
    }

    /**
     * 加载银行信息
     */
    private void loadBankInfo() {
        // Nothing in this method hides the loading dialog; BankCardInfoResponseListener or
        // BankCardInfoErrorListener must dismiss it.
        CommonDialog.showLoading(this);
        String url = "https://mapi.appservice.example/users/present/info";
        url = CacheBuster.appendTimestamp(url);
        LogUtils.log("***取现获取银行卡信息url***", url);
        RequestManager.getInstance(this).addToRequestQueue(new BankCardInfoRequest(this, Method.GET, url, null, new BankCardInfoResponseListener(this), new BankCardInfoErrorListener(this)));
    }

    private void bindListeners() {
        //监听返回键
        back(this);
        bankSpinner.setOnItemSelectedListener(new BankNameSelectListener(this));
        provinceSpinner.setOnItemSelectedListener(new BankProvinceSelectListener(this));
        citySpinner.setOnItemSelectedListener(new BankCitySelectListener(this));
        submitButton.setOnClickListener(new BankCardSubmitClickListener(this));
        loginText.setOnClickListener(new LoginRedirectClickListener(this));



    }

    private void initViews() {
        setTitle(this, "添加银行卡");

        // Each list starts with a placeholder Info whose id "-1" matches the selected-id defaults.
        // The lists are not handed to the adapters here.
        Info defaultProvince = new Info("-1", "请选择");
        Info defaultBank = new Info("-1", "请选择");

        defaultCity = new Info("-1", "请选择");

        provinceList = new ArrayList<Info>();
        bankList = new ArrayList<Info>();
        cityList = new ArrayList<Info>();

        provinceList.add(defaultProvince);
        bankList.add(defaultBank);
        cityList.add(defaultCity);

        provinceAdapter = new InfoListAdapter(this);
        bankAdapter = new InfoListAdapter(this);
        cityAdapter = new InfoListAdapter(this);
        // The no-network retry area is looked up under the login_prompt_layout id.
        networkErrorLayout = (RelativeLayout) findViewById(R.id.login_prompt_layout);
        //登录layout
        verifyLayout = (LinearLayout) findViewById(R.id.verify_layout);
        loginText = (TextView) findViewById(R.id.add_bank_card);
        //根scrollview
        contentScroll = (ScrollView) findViewById(R.id.scrollview);
        bankSpinner = (Spinner) findViewById(R.id.spinner_bank);
        provinceSpinner = (Spinner) findViewById(R.id.spinner_province);
        citySpinner = (Spinner) findViewById(R.id.spinner_city);
        provinceSpinner.setAdapter(provinceAdapter);
        bankSpinner.setAdapter(bankAdapter);
        citySpinner.setAdapter(cityAdapter);
        //银行卡号
        cardNumberEdit = (EditText) findViewById(R.id.bank_card_number_text);
        //开户支行
        branchEdit = (EditText) findViewById(R.id.open_bank_branch_text);
        confirmCardNumberEdit = (EditText) findViewById(R.id.verify_text);
        holderNameText = (TextView) findViewById(R.id.bank_tip_text);
        //提交
        submitButton = (Button) findViewById(R.id.submit_button);
        HintUtils.setHintWithSize(cardNumberEdit, "请输入开户名与实名认证姓名一致的银行卡号", AppConstants.hintTextSize);
        HintUtils.setHintWithSize(branchEdit, "例如中关村支行", AppConstants.hintTextSize);
    }


    /**
     * Fetches the child areas of the province whose id is pid; SubCityResponseListener handles the
     * reply. Unlike the other loads, this one shows no loading dialog.
     */
    public void loadCities(String pid) {
        String url = "https://mapi.appservice.example/users/present/area?pid=" + pid;
        url = CacheBuster.appendTimestamp(url);
        LogUtils.log("***子级城市信息url***", url);
        RequestManager.getInstance(this).addToRequestQueue(new SubCityRequest(this, Method.GET, url, null, new SubCityResponseListener(this), new SubCityErrorListener(this)));
    }


    /**
     * 提交银行卡信息请求接口
     */
    protected void addBankCard(String account, String bank, String branch, String province, String city) {
        // Loading is hidden here only when building the JSON throws; otherwise
        // BankCardSubmitResponseListener or BankCardSubmitErrorListener must hide it. All five
        // arguments are sent exactly as given.
        CommonDialog.showLoading(context);
        try {
            JSONObject cashJson = new JSONObject();
            cashJson.put("account", account);
            cashJson.put("bank", bank);
            cashJson.put("branch", branch);
            cashJson.put("province", province);
            cashJson.put("city", city);
            LogUtils.log("***取现用户银行卡信息***", cashJson.toString());
            RequestManager.getInstance(this).addToRequestQueue(new BankCardSubmitRequest(this, Method.POST, "https://mapi.appservice.example/users/present/add", cashJson, new BankCardSubmitResponseListener(this), new BankCardSubmitErrorListener(this)));
        } catch (Exception e) {
            e.printStackTrace();
            CommonDialog.hideLoading();
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.write_bank_card_layout);
        // Keeps the soft keyboard hidden when the screen opens, even though the form has text
        // fields.
        getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        mContext = this;
        // initViews must run before bindListeners, because every listener is attached to a view
        // that initViews looks up; with the order reversed, those fields would still be null.
        initViews();
        bindListeners();

    }


    @Override
    protected void onResume() {
        super.onResume();
        // Refreshing in onResume rather than onCreate reruns the network, login and data checks
        // whenever the user comes back, for example after logging in from the prompt.
        refreshPage();
    }

}
