/*
 * Handles a failed risk info request: it closes the loading dialog, logs the user out when
 * RequestManager reports HTTP 401, and logs the status and error message.
 */
package com.seldarel.activity;

import com.android.volley.VolleyError;
import com.android.volley.Response.ErrorListener;
import com.seldarel.network.RequestManager;
import com.seldarel.util.CommonDialog;
import com.seldarel.util.CommonUtils;
import com.seldarel.util.LogUtils;

class ProjectRiskErrorListener implements ErrorListener {
    final ProjectRiskActivity activity;

    ProjectRiskErrorListener(ProjectRiskActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // The status comes from the shared RequestManager, not from the error passed in.
        int httpCode = RequestManager.getInstance(activity).getStatusCode();
        CommonDialog.hideLoading();

        if (httpCode == 401) {
            // This only logs out, while a 401 in the response listener also sends the user to the
            // login screen.
            CommonUtils.logout(activity);
        }

        LogUtils.log("ProjectRiskActivity", "statusCode=" + httpCode);
        LogUtils.log("ProjectRiskActivity", "onErrorResponse, error=" + error.getMessage());
    }
}
