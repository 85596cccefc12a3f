/*
 * Restores InvestRecordActivity's paging state after a failed records request. A 401 status logs
 * the user out. The loading dialog is then hidden, the page increment made by a load-more is
 * undone, and the list's loading is stopped with true, which keeps load-more available for a
 * retry.
 */
package com.seldarel.activity;

import com.android.volley.VolleyError;
import com.android.volley.Response.ErrorListener;
import com.seldarel.network.RequestManager;
import com.seldarel.util.CommonDialog;
import com.seldarel.util.CommonUtils;
import com.seldarel.util.LogUtils;

class InvestRecordErrorListener implements ErrorListener {
    final InvestRecordActivity activity;

    InvestRecordErrorListener(InvestRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        int statusCode = RequestManager.getInstance(this.activity).getStatusCode();
        if (statusCode == 401) {
            CommonUtils.logout(this.activity);
        }

        CommonDialog.hideLoading();
        // The guard keeps pageIndex at 1 or above. A failed first page stays at 1, while a failed
        // page 3 rolls back to 2.
        if (this.activity.pageIndex > 1) {
            this.activity.pageIndex = this.activity.pageIndex - 1;
        }
        this.activity.stopLoading(true);
        LogUtils.log("InvestRecordActivity", "statusCode=" + statusCode);
        LogUtils.log("InvestRecordActivity", "onErrorResponse, error=" + error.getMessage());
    }
}
