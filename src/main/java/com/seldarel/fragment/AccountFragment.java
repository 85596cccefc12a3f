/*
 * Drives the account tab. onCreateView inflates fragment_3, caches its views and wires each tap
 * target. onResume then calls refreshData() every time, and refreshData() chooses between the
 * offline, logged-in and logged-out layouts. In the logged-in path the stored token is decrypted
 * into the shared CommonApplication.authToken, which the header-building request classes read when
 * they send. Requests report to listener objects constructed with this fragment, and onDestroy()
 * cancels queued requests tagged with it.
 */
package com.seldarel.fragment;

import com.android.volley.Request.Method;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.seldarel.AppConstants;
import com.seldarel.CommonApplication;
import com.seldarel.R;
import com.seldarel.activity.GetMoneyActivity;
import com.seldarel.activity.WirteBankCardActivity;
import com.seldarel.activity.WirteBankInfoActivity;
import com.seldarel.modle.AccountInfo;
import com.seldarel.network.RequestManager;
import com.seldarel.util.CacheBuster;
import com.seldarel.util.CommonDialog;
import com.seldarel.util.CommonUtils;
import com.seldarel.util.CryptoUtils;
import com.seldarel.util.LogUtils;
import com.seldarel.util.NetworkUtils;
import com.seldarel.util.PreferenceUtils;

/**
 * Account screen. It shows the logged-in user's figures when online, a retry prompt when offline,
 * and the empty layout after clearing stored login data when not logged in.
 */
public class AccountFragment extends Fragment {
    /**
     * Set once in onCreateView(); every lookup in findViews() searches this tree, so none of the
     * view fields exist before inflation.
     */
    private View rootView;

    private TextView titleText;
    private ImageView avatarImage;
    private Button loginButton;
    private TextView helpText;
    private TextView copyText;
    private TextView userNameText;
    private TextView phoneText;
    private TextView availableBalanceText;
    private TextView freezeAmountText;
    private TextView futureRevenueText;
    private TextView accumulatedEarningsText;
    private TextView recentlyRecoverText;
    private TextView recentlyDateText;
    private TextView thirtyDayRecoverText;
    private TextView thirtyDayRecoverNumText;
    private TextView allRecoverText;
    private TextView allRecoverNumText;
    private TextView transferAssetsText;
    private TextView transferNumText;

    /**
     * Despite its name, this holds empty_layout. refreshData() shows it only in the logged-out
     * branch; findViews() and the logged-in branch hide it.
     */
    LinearLayout loadingLayout;
    /**
     * Retry prompt shown by showLoginPrompt() when offline; refreshData() hides it whenever the
     * network is available, before checking login.
     */
    RelativeLayout loginPromptLayout;
    /**
     * Holds the account figures. The logged-in branch and showAccountInfo() make it VISIBLE, the
     * logged-out branch INVISIBLE, and the offline prompt GONE.
     */
    LinearLayout loggedInLayout;

    private LinearLayout bankCardLayout;
    private LinearLayout bankInfoLayout;

    private RelativeLayout getMoneyLayout;
    private RelativeLayout recordLayout;

    private RelativeLayout inviteLayout;


    /**
     * logTag is also the name passed to the paired calls in onResume() and onPause().
     */
    private final String logTag = "Fragment3";
    private final String tag = "Fragment3";



    String invitationCode;
    String payPasswordStatus;
    String realNameStatus;

    /**
     * Bound to the money_text view, not an id named after invitations; package-private, so classes
     * in this package can reach it.
     */
    TextView invitationCodeText;

    /**
     * Encrypted token as last read from preferences; refreshData() overwrites it on each logged-in
     * pass and only the decrypted form goes into headers.
     */
    private String token;

    /**
     * Queues a GET (method 0) for the privilege code. Unlike the account and precheck requests, it
     * shows no loading dialog, so it can run alongside requestAccountInfo() without a second
     * dialog.
     */
    private void requestPrivilegeCode(){
        String url = "https://mapi.wealth.example/users/code";
        // The appended timestamp makes each call's URL differ, so a cached response for the same
        // endpoint is not reused.
        url = CacheBuster.appendTimestamp(url);
        LogUtils.log(logTag, "我的特权码url=" + url);
        // Success goes to InvitationCodeListener and failure to SilentErrorListener, both
        // constructed with this fragment.
        RequestManager.getInstance(getActivity()).addToRequestQueue(
                new AccountAuthRequest(this, Method.GET, url, null,
                        new InvitationCodeListener(this), new SilentErrorListener(this)));
    }

    /**
     * Must run after rootView is inflated. It ends by showing the account layout and hiding
     * empty_layout, so that is the state until refreshData() decides otherwise.
     */
    private void findViews() {
        loginPromptLayout = (RelativeLayout) rootView.findViewById(R.id.login_prompt_layout);
        loadingLayout = (LinearLayout) rootView.findViewById(R.id.empty_layout);
        loggedInLayout = (LinearLayout) rootView.findViewById(R.id.logged_in_layout);

        bankCardLayout = (LinearLayout) rootView.findViewById(R.id.bank_card_layout);
        bankInfoLayout = (LinearLayout) rootView.findViewById(R.id.bank_info_layout);

        getMoneyLayout = (RelativeLayout) rootView.findViewById(R.id.get_money_layout);
        recordLayout = (RelativeLayout) rootView.findViewById(R.id.record_layout);
        inviteLayout = (RelativeLayout) rootView.findViewById(R.id.invite_red_packet_layout);



        avatarImage = (ImageView) rootView.findViewById(R.id.avatar_image);
        loginButton = (Button) rootView.findViewById(R.id.login_button);
        helpText = (TextView) rootView.findViewById(R.id.help_text);
        copyText = (TextView) rootView.findViewById(R.id.copy_text);

        userNameText = (TextView) rootView.findViewById(R.id.user_name_text);
        phoneText = (TextView) rootView.findViewById(R.id.phone_text);
        availableBalanceText = (TextView) rootView.findViewById(R.id.available_balance_text);
        freezeAmountText = (TextView) rootView.findViewById(R.id.freeze_amount_text);
        futureRevenueText = (TextView) rootView.findViewById(R.id.future_revenue_text);
        accumulatedEarningsText = (TextView) rootView.findViewById(R.id.accumulated_earnings_text);
        recentlyRecoverText = (TextView) rootView.findViewById(R.id.recently_recover_text);
        recentlyDateText = (TextView) rootView.findViewById(R.id.recently_date_text);
        thirtyDayRecoverText = (TextView) rootView.findViewById(R.id.thirty_day_recover_text);
        thirtyDayRecoverNumText = (TextView) rootView.findViewById(R.id.thirty_day_num_text);
        allRecoverText = (TextView) rootView.findViewById(R.id.all_recover_text);
        allRecoverNumText = (TextView) rootView.findViewById(R.id.all_recover_num_text);
        transferAssetsText = (TextView) rootView.findViewById(R.id.transfer_assets_text);
        transferNumText = (TextView) rootView.findViewById(R.id.transfer_num_text);

        invitationCodeText = (TextView) rootView.findViewById(R.id.money_text);

        titleText = (TextView) rootView.findViewById(R.id.title_text);
        loadingLayout.setVisibility(View.GONE);
        loggedInLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Needs findViews() first; every field used here is null before it. Each listener is handed
     * this fragment.
     */
    private void setListeners() {
        titleText.setOnClickListener(new AccountLoginClickListener(this));
        // Pairings as the listener classes show: bank_card_layout opens RecyclingActivity,
        // bank_info_layout TransferActivity, get_money_layout RecycledActivity, and record_layout
        // InvestingActivity.
        bankCardLayout.setOnClickListener(new AccountRecyclingClickListener(this));
        bankInfoLayout.setOnClickListener(new AccountTransferClickListener(this));
        getMoneyLayout.setOnClickListener(new AccountRecycledClickListener(this));
        recordLayout.setOnClickListener(new AccountInvestingClickListener(this));
        inviteLayout.setOnClickListener(new RedPacketClickListener(this));
        copyText.setOnClickListener(new PayClickListener(this));
        helpText.setOnClickListener(new InvestClickListener(this));
        loginButton.setOnClickListener(new WithdrawClickListener(this));
        avatarImage.setOnClickListener(new MainPageClickListener(this));
    }

    /**
     * 获取用户银行卡信息
     */
	final void requestBankCardInfo() {
		// Package-private and final, and unlike the account request it shows no loading dialog.
		// Its outcome goes to BankCardResponseListener or BankCardErrorListener.
		String url = "https://mapi.wealth.example/users/present";
		url = CacheBuster.appendTimestamp(url);
		LogUtils.log("***用户银行卡信息***", "url=" + url);
		RequestManager.getInstance(getActivity()).addToRequestQueue(
				new TokenRequest(this,
                        Method.GET, url, null,
						new BankCardResponseListener(this),
						new BankCardErrorListener(this)));

	}

    /**
     * 预先请求用户登录信息
     */
    public void checkPrecheck() {
        String url = "https://mapi.wealth.example/users/precheck";
        url = CacheBuster.appendTimestamp(url);
        LogUtils.log("用户登录信息url", "url=" + url);
        // The dialog goes up before queuing. Nothing in this class dismisses it, so closing it
        // rests with the listeners passed below.
        CommonDialog.showLoading(getActivity());
        RequestManager.getInstance(getActivity()).addToRequestQueue(
                new AuthorizedRequest(this, Method.GET, url, null,
                        new UserInfoResponseListener(this), new UserInfoErrorListener(this)));
    }

    /**
     * 打开完善银行资料页面
     */
    public void openWriteBankInfo() {
        // This and the two navigation methods below send no extras. getActivity() must be
        // non-null, so call them only while the fragment is attached.
        Intent intent = new Intent(getActivity(), WirteBankInfoActivity.class);
        startActivity(intent);
    }

    /**
     * 打开绑定银行卡页面
     */
    public void openWriteBankCard() {
        Intent intent = new Intent(getActivity(), WirteBankCardActivity.class);
        startActivity(intent);
    }

    /**
     * 打开提现页面
     */
    public void openGetMoney() {
        Intent intent = new Intent(getActivity(), GetMoneyActivity.class);
        startActivity(intent);
    }

    /**
     * Shows the loading dialog, then queues the account request. The fragment passed in lets onDestroy()
     * cancel it by tag.
     */
    public void requestAccountInfo(){
        String url = "https://mapi.wealth.example/users";
        url = CacheBuster.appendTimestamp(url);
        LogUtils.log(logTag, "获取我的金橙信息接口=" + url);
        CommonDialog.showLoading(getActivity());
        // New response and error listeners are built on each call, each bound to this fragment.
        AccountHeaderLogRequest accountInfoRequest = new AccountHeaderLogRequest(this,Method.GET,
                url, null, new AccountInfoResponseListener(this),
                new AccountInfoErrorListener(this));
        RequestManager.getInstance(getActivity()).addToRequestQueue(accountInfoRequest);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflating with a null parent means the XML root's layout params are not resolved against
        // a container.
        rootView = inflater.inflate(R.layout.fragment_3, null);
        findViews();
        setListeners();
        // No data is loaded here; the first load comes from onResume() calling refreshData() after
        // the view exists.
        return rootView;
    }

    /**
     * Three outcomes. Offline shows the retry prompt. Online and logged in decrypts the stored
     * token, then loads the account and privilege code. Online but logged out clears login data
     * and shows empty_layout. The token is decrypted first because both requests are gated on
     * CommonApplication.authToken.
     */
    public void refreshData() {
        // Network is checked before login: when offline, login state is not read and no stored
        // data is cleared.
        if (NetworkUtils.isNetworkAvailable(getActivity())) {
            loginPromptLayout.setVisibility(View.GONE);
            if (CommonUtils.isLoggedIn(getActivity())) {
                // Stored encrypted; the key comes from PreferenceUtils.getAesKey and the result
                // replaces the shared token.
                token = PreferenceUtils.getString(getActivity(), AppConstants.tokenKey);
                try {
                    // If decryption throws, the trace is printed and authToken keeps whatever
                    // value it held before. The null check below then decides on that value.
                    CommonApplication.authToken= CryptoUtils.decryptString(token, PreferenceUtils.getAesKey(getActivity()));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // These repeat what findViews() did, undoing an INVISIBLE or VISIBLE left by an
                // earlier logged-out pass.
                loadingLayout.setVisibility(View.GONE);
                loggedInLayout.setVisibility(View.VISIBLE);
                // With no token, neither request is sent. The account layout stays visible with
                // whatever text it already holds.
                if (CommonApplication.authToken != null) {
                    requestAccountInfo();
                    requestPrivilegeCode();
                }
            } else {
                // Runs on every logged-out pass, so stale login data cannot survive a refresh
                // while logged out.
                CommonUtils.clearLoginData(getActivity());
                // INVISIBLE keeps the layout's space in the parent, unlike GONE.
                loggedInLayout.setVisibility(View.INVISIBLE);
                loadingLayout.setVisibility(View.VISIBLE);
            }
        } else {
            // The prompt's click listener calls refreshData() again, so a tap reruns this whole
            // decision.
            showLoginPrompt();
        }
    }


    /**
     * A null accountInfo leaves every view unchanged. Otherwise each field is written: a null
     * getter gives an empty string, so a value from an earlier load is never left on screen. The +
     * "" turns any non-null value into its string form.
     */
    protected void showAccountInfo(AccountInfo accountInfo) {
        // Uses setText, which needs the main thread; Volley delivers listener callbacks there by
        // default.
        if(accountInfo != null) {
            // Made VISIBLE here as well, in case the layout was hidden when the response arrived.
            loggedInLayout.setVisibility(View.VISIBLE);
            if(accountInfo.getUserName() != null) userNameText.setText(accountInfo.getUserName() + "");
            else userNameText.setText("");
            if(accountInfo.getPhone() != null) phoneText.setText(accountInfo.getPhone() + "");
            else phoneText.setText("");
            if(accountInfo.getAvailableBalance() != null) availableBalanceText.setText(accountInfo.getAvailableBalance() + "");
            else availableBalanceText.setText("");
            if(accountInfo.getFreezeAmount() != null) freezeAmountText.setText(accountInfo.getFreezeAmount() + "");
            else freezeAmountText.setText("");
            if(accountInfo.getFutureRevenue() != null)  futureRevenueText.setText(accountInfo.getFutureRevenue() + "");
            else futureRevenueText.setText("");
            if(accountInfo.getAccumulatedEarnings() != null) accumulatedEarningsText.setText(accountInfo.getAccumulatedEarnings() + "");
            else accumulatedEarningsText.setText("");
            if(accountInfo.getRecentlyRecover() != null) recentlyRecoverText.setText(accountInfo.getRecentlyRecover() + "");
            else recentlyRecoverText.setText("");
            if(accountInfo.getRecentlyDate() != null) recentlyDateText.setText(accountInfo.getRecentlyDate() + "");
            else recentlyDateText.setText("");
            if(accountInfo.getThirtyDayRecover() != null) thirtyDayRecoverText.setText(accountInfo.getThirtyDayRecover() + "");
            else thirtyDayRecoverText.setText("");
            if(accountInfo.getThirtyDayRecoverNum() != null) thirtyDayRecoverNumText.setText(accountInfo.getThirtyDayRecoverNum() + "");
            else thirtyDayRecoverNumText.setText("");
            if(accountInfo.getAllRecover() != null) allRecoverText.setText(accountInfo.getAllRecover() + "");
            else allRecoverText.setText("");
            if(accountInfo.getAllRecoverNum() != null) allRecoverNumText.setText(accountInfo.getAllRecoverNum() + "");
            else allRecoverNumText.setText("");
            if(accountInfo.getTransferAssets() != null) transferAssetsText.setText(accountInfo.getTransferAssets() + "");
            else transferAssetsText.setText("");
            if(accountInfo.getTransferNum() != null) transferNumText.setText(accountInfo.getTransferNum() + "");
            else transferNumText.setText("");
        }

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels every queued request tagged with this fragment.
        RequestManager.getInstance(getActivity()).getRequestQueue().cancelAll(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with the matching call in onPause() using the same logTag.
        com.d.a.b_2.a(logTag);
        LogUtils.logWithLevel("d", logTag, "onResume");
        // Reloads every time onResume() runs, so a login or network change made on another screen shows
        // when this one comes back.
        refreshData();
    }

    @Override
    public void onPause() {
        super.onPause();
        com.d.a.b_2.b(logTag);
        LogUtils.logWithLevel("d", logTag, "onPause");
    }

    /**
     * Hides the account layout and turns the whole prompt into a retry target. The listener is
     * replaced on each call rather than stacked.
     */
    public void showLoginPrompt() {
        // Only the account layout is hidden; empty_layout keeps whatever visibility it had, which
        // refreshData() hides only in the logged-out branch.
        loggedInLayout.setVisibility(View.GONE);
        loginPromptLayout.setVisibility(View.VISIBLE);
        loginPromptLayout.setOnClickListener(new AccountRefreshClickListener(this));
    }
}
