/*
 * Handles failure of the product-detail request for InvestActivity. The loading dialog is hidden
 * first, then the status and error are logged. A 401 status logs the user out, and any other
 * failure shows the activity's login prompt instead.
 */
package com.seldarel.activity;

import com.android.volley.VolleyError;
import com.android.volley.Response.ErrorListener;
import com.seldarel.util.CommonDialog;
import com.seldarel.util.CommonUtils;
import com.seldarel.util.LogUtils;

import com.seldarel.network.RequestManager;

class InvestDetailErrorListener implements ErrorListener {
    final InvestActivity activity;

    InvestDetailErrorListener(InvestActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        CommonDialog.hideLoading();
        int statusCode = RequestManager.getInstance(this.activity).getStatusCode();
        LogUtils.log("InvestActivity", "statusCode=" + statusCode);
        LogUtils.log("InvestActivity", "onErrorResponse, error=" + error.getMessage());
        // The two branches exclude each other, so a 401 never also shows the login prompt.
        if (statusCode == 401) {
            CommonUtils.logout(this.activity);
        } else {
            this.activity.showLoginPrompt();
        }

    }
}
