/*
 * Handles a failed account-info request by closing the loading dialog and choosing a layout from
 * the HTTP status code that RequestManager cached for the last failure. A 401 clears stored login
 * data and swaps the account screen to its loading layout, hiding both the login prompt and the
 * logged-in views; any other status shows the login prompt. The code and the error message are
 * then logged.
 */
package com.seldarel.fragment;

import android.view.View;

import com.seldarel.network.RequestManager;
import com.seldarel.util.CommonDialog;
import com.seldarel.util.CommonUtils;
import com.seldarel.util.LogUtils;

/**
 * 账户信息错误响应.
 */
class AccountInfoErrorListener implements com.android.volley.Response.ErrorListener {

    final AccountFragment fragment;

    AccountInfoErrorListener(AccountFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {
        CommonDialog.hideLoading();

        // 获取RequestManager中缓存的错误状态码
        int statusCode = RequestManager
                .getInstance(fragment.getActivity()).getStatusCode();

        // token过期
        if (statusCode == 401) {
            // 如果未登录，清除存储在本地的登录数据
            CommonUtils.clearLoginData(fragment.getActivity());

            fragment.loginPromptLayout.setVisibility(View.GONE);

            fragment.loadingLayout.setVisibility(View.VISIBLE);

            fragment.loggedInLayout.setVisibility(View.INVISIBLE);
        } else {
            fragment.showLoginPrompt();
        }

        LogUtils.log("Fragment3", "statusCode=" + statusCode);

        LogUtils.log("Fragment3", "onErrorResponse, error=" + error.getMessage());

    }
}
