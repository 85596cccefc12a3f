/*
 * Handles a failed page request in InvestingActivity. The loading dialog is hidden, a 401 status
 * logs the user out, the page increment from a load-more is rolled back, and loading is stopped
 * with true, as InvestingResponseListener does when more pages remain.
 */
package com.seldarel.activity;

import com.android.volley.VolleyError;
import com.android.volley.Response.ErrorListener;
import com.seldarel.network.RequestManager;
import com.seldarel.util.CommonDialog;
import com.seldarel.util.CommonUtils;
import com.seldarel.util.LogUtils;

class InvestingErrorListener implements ErrorListener
{
    final InvestingActivity activity;

    InvestingErrorListener(InvestingActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error)
    {
        CommonDialog.hideLoading();
        int statusCode = RequestManager.getInstance(this.activity).getStatusCode();
        if(statusCode == 401) {
            CommonUtils.logout(this.activity);
        }

        LogUtils.log("InvestingActivity", "statusCode=" + statusCode);
        // The index never goes below 1. For example, a failed page 4 returns pageIndex to 3, so
        // the next load-more asks for page 4 again.
        if(this.activity.pageIndex > 1) {
            this.activity.pageIndex = this.activity.pageIndex - 1;
        }
        this.activity.stopLoading(true);
        LogUtils.log("InvestingActivity", "onErrorResponse, error=" + error.getMessage());
    }
}
