/*
 * Complete-bank-card screen for an existing card: it loads the bank name and account, lets the
 * user pick province and city and type a branch, and posts the three values through
 * updateBankInfo. refreshPage, called from every onResume, chooses the network-error, login-prompt
 * or form state. Bank info is loaded only while CommonApplication.authToken is non-null. Province
 * selection triggers loadCities, and replies go to the BankInfo listener classes, which use this
 * activity's package-visible fields.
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
import com.seldarel.CommonApplication;
import com.seldarel.R;
import com.seldarel.adapter.InfoListAdapter;
import com.seldarel.modle.Info;
import com.seldarel.network.RequestManager;
import com.seldarel.util.CacheBuster;
import com.seldarel.util.CommonDialog;
import com.seldarel.util.CommonUtils;
import com.seldarel.util.LogUtils;
import com.seldarel.util.NetworkUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class WirteBankInfoActivity extends BaseActivity {


    /**
     * 补全银行卡
     */

    Context context = this;
    int selectedCityIndex;


    private Spinner provinceSpinner, citySpinner;
    private Button submitButton;
    EditText branchEdit;
    TextView bankNameView, accountView;
    private RelativeLayout networkErrorLayout;
    LinearLayout verifyLayout;
    ScrollView contentScroll;
    //省级
    List<Info> provinceList, cityList;
    InfoListAdapter provinceAdapter, cityAdapter;

    /**
     * selectedCityId starts at "-1", the id of defaultCity. selectedProvinceId has no initializer
     * and stays null until a listener assigns it.
     */
    String selectedProvinceId, selectedCityId = "-1";
    Info defaultCity;
    /**
     * branchName starts at "-1" until a value is assigned.
     */
    String branchName = "-1";


    /**
     * Same three-state choice as the add-card screen, with one extra guard: a logged-in user whose
     * CommonApplication.authToken is null sees the form, but no bank-info request is sent.
     */
    final void refreshPage() {
        if (NetworkUtils.isNetworkAvailable(context)) {
            networkErrorLayout.setVisibility(View.GONE);
            if (CommonUtils.isLoggedIn(context)) {
                verifyLayout.setVisibility(View.GONE);
                contentScroll.setVisibility(View.VISIBLE);
                if (CommonApplication.authToken != null) {
                    loadBankInfo();
                }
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
     * 加载银行信息
     */
    private void loadBankInfo() {
        // This method never hides the loading dialog; BankInfoCompleteResponseListener or
        // BankInfoErrorListener must dismiss it.
        CommonDialog.showLoading(context);
        String url = "https://mapi.appservice.example/users/present/account";
        url = CacheBuster.appendTimestamp(url);
        LogUtils.log("***补全银行卡url***", url);
        BankInfoRequest bankInfoRequest = new BankInfoRequest(this, Method.GET, url, null,
                new BankInfoCompleteResponseListener(this), new BankInfoErrorListener(this));
        RequestManager.getInstance(context).addToRequestQueue(bankInfoRequest);
    }

    /**
     * Each time it is shown, the retry layout gets a new BankInfoLoadClickListener, which calls
     * back into this screen.
     */
    private void showNetworkError() {
        contentScroll.setVisibility(View.GONE);
        networkErrorLayout.setVisibility(View.VISIBLE);
        networkErrorLayout.setOnClickListener(new BankInfoLoadClickListener(this));
    }


    private void bindListeners() {
        //监听返回键
        back(this);

        provinceSpinner.setOnItemSelectedListener(new BankInfoProvinceSelectListener(this));
        citySpinner.setOnItemSelectedListener(new BankInfoCitySelectListener(this));
        submitButton.setOnClickListener(new BankInfoSubmitClickListener(this));

    }


    private void initViews() {
        setTitle(this, "补全银行卡");
        bankNameView = (TextView) findViewById(R.id.bank_name);
        //银行卡
        accountView = (TextView) findViewById(R.id.bank_account);
        provinceSpinner = (Spinner) findViewById(R.id.bank_info_spinner_province);
        citySpinner = (Spinner) findViewById(R.id.bank_info_spinner_city);
        branchEdit = (EditText) findViewById(R.id.input_bank_info);
        submitButton = (Button) findViewById(R.id.bank_info_submit_button);
        networkErrorLayout = (RelativeLayout) findViewById(R.id.login_prompt_layout);
        //登录layout
        verifyLayout = (LinearLayout) findViewById(R.id.verify_layout);
        //根scrollview
        contentScroll = (ScrollView) findViewById(R.id.bank_info_scrollview);
        // Both lists begin with a placeholder Info of id "-1". The lists are not passed to the
        // adapters here.
        Info defaultProvice = new Info("-1", "请选择");
        defaultCity = new Info("-1", "请选择");
        provinceList = new ArrayList<Info>();
        cityList = new ArrayList<Info>();
        provinceList.add(defaultProvice);
        cityList.add(defaultCity);
        provinceAdapter = new InfoListAdapter(context);
        cityAdapter = new InfoListAdapter(context);
        provinceSpinner.setAdapter(provinceAdapter);
        citySpinner.setAdapter(cityAdapter);


    }

    /**
     * Loads the child areas of the given province id without showing a loading dialog;
     * BankInfoCityResponseListener handles the reply.
     */
    protected void loadCities(String pid) {
        String url = "https://mapi.appservice.example/users/present/area?pid=" + pid;
        url = CacheBuster.appendTimestamp(url);
        LogUtils.log("***子级城市信息url***", url);
        BankInfoCityRequest cityRequest = new BankInfoCityRequest(this,
                Method.GET, url, null, new BankInfoCityResponseListener(this),
                new BankInfoCityErrorListener(this));
        RequestManager.getInstance(context).addToRequestQueue(cityRequest);
    }

    protected void updateBankInfo(String branch, String province, String city) {
        // The dialog is hidden here only on a JSONException; otherwise the BankInfoSubmit
        // listeners must hide it. The branch, province and city values are sent exactly as passed
        // in.
        CommonDialog.showLoading(context);
        JSONObject json = new JSONObject();
        try {
            json.put("branch", branch);
            json.put("province", province);
            json.put("city", city);
            LogUtils.log("***补全银行卡json信息***", json.toString());
            BankInfoCompleteRequest updateRequest = new BankInfoCompleteRequest(
                    this, Method.POST, "https://mapi.appservice.example/users/present/update", json,
                    new BankInfoSubmitResponseListener(this),
                    new BankInfoSubmitErrorListener(this));
            RequestManager.getInstance(context).addToRequestQueue(updateRequest);
        } catch (JSONException e) {
            e.printStackTrace();
            CommonDialog.hideLoading();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.write_bank_info_layout);
        // Keeps the soft keyboard hidden when the screen opens, even though the branch field is
        // editable.
        getWindow()
                .setSoftInputMode(
                        WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        mContext = this;
        // The views must exist before bindListeners attaches spinner and button listeners to them,
        // so this order has to stay.
        initViews();
        bindListeners();


    }


    @Override
    protected void onResume() {
        super.onResume();
        // Rerunning refreshPage on every resume reloads bank info after the user returns, for
        // example from logging in.
        refreshPage();
    }

}
