/*
 * Handles a failed bank-info request by only hiding the shared loading dialog. The screen's fields
 * are left as they were, and no message is shown to the user.
 */
package com.seldarel.activity;

import com.android.volley.VolleyError;
import com.android.volley.Response.ErrorListener;
import com.seldarel.util.CommonDialog;

/**
 * Bank info error listener.
 */
class GetMoneyBankInfoErrorListener implements ErrorListener {

    final GetMoneyActivity activity;

    GetMoneyBankInfoErrorListener(GetMoneyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // 请求结束
        CommonDialog.hideLoading();
    }
}
