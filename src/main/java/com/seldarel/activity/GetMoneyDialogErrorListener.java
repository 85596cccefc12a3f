/*
 * Hides the shared loading dialog when a request on the withdrawal screen fails. It shows no
 * message and does not touch the inputs.
 */
package com.seldarel.activity;

import com.android.volley.VolleyError;
import com.android.volley.Response.ErrorListener;
import com.seldarel.util.CommonDialog;

/**
 * Error listener that hides the loading dialog.
 */
class GetMoneyDialogErrorListener implements ErrorListener {

    final GetMoneyActivity activity;

    GetMoneyDialogErrorListener(GetMoneyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // 请求结束
        CommonDialog.hideLoading();
    }
}
