/*
 * On a failed bank-card request only the loading dialog is closed; the error is neither shown nor
 * logged.
 */
package com.seldarel.fragment;

import com.seldarel.util.CommonDialog;

/*获取银行卡错误返回*/
class BankCardErrorListener implements com.android.volley.Response.ErrorListener {

    final AccountFragment fragment;

    BankCardErrorListener(AccountFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {

        CommonDialog.hideLoading();

    }
}
