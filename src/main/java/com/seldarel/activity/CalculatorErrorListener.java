/*
 * Handles a failed interest-calculation request from InvestCalculateActivity by closing the shared
 * loading dialog and logging the error message, without showing anything to the user.
 */
package com.seldarel.activity;

import com.android.volley.VolleyError;
import com.android.volley.Response.ErrorListener;
import com.seldarel.util.CommonDialog;
import com.seldarel.util.LogUtils;

class CalculatorErrorListener implements ErrorListener {
    final InvestCalculateActivity activity;

    CalculatorErrorListener(InvestCalculateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // Hiding the dialog first keeps it from staying on screen after a failure.
        CommonDialog.hideLoading();
        LogUtils.log("InvestCalculateActivity", "onErrorResponse, error=" + error.getMessage());
    }
}
