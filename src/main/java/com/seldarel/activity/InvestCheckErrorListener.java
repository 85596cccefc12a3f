/*
 * Handles a failed pre-investment check from InvestActivity. A 401 status reported by
 * RequestManager logs the user out. In every case the status and the error are logged and the
 * loading dialog is closed.
 */
package com.seldarel.activity;

import com.android.volley.VolleyError;
import com.android.volley.Response.ErrorListener;
import com.seldarel.network.RequestManager;
import com.seldarel.util.CommonDialog;
import com.seldarel.util.CommonUtils;
import com.seldarel.util.LogUtils;

class InvestCheckErrorListener implements ErrorListener {
    final InvestActivity activity;

    InvestCheckErrorListener(InvestActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        int statusCode = RequestManager.getInstance(this.activity).getStatusCode();
        // Only 401 causes a logout. Other failure codes leave the session as it is.
        if (statusCode == 401) {
            CommonUtils.logout(this.activity);
        }

        LogUtils.log("InvestActivity", "statusCode=" + statusCode);
        LogUtils.log("InvestActivity", "onErrorResponse, error=" + error.getMessage());
        CommonDialog.hideLoading();
    }
}
