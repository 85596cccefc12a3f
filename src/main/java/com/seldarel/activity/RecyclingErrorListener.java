/*
 * Handles a failed recycling list request: it hides loading, logs the user out on HTTP 401, logs
 * the status and message, and undoes the page advance made before the request.
 */
package com.seldarel.activity;

import com.android.volley.VolleyError;
import com.android.volley.Response.ErrorListener;
import com.seldarel.network.RequestManager;
import com.seldarel.util.CommonDialog;
import com.seldarel.util.CommonUtils;
import com.seldarel.util.LogUtils;

class RecyclingErrorListener implements ErrorListener {
    final RecyclingActivity activity;

    RecyclingErrorListener(RecyclingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        CommonDialog.hideLoading();
        int httpCode = RequestManager.getInstance(activity).getStatusCode();
        if (httpCode == 401) {
            CommonUtils.logout(activity);
        }
        LogUtils.log("RecyclingActivity", "statusCode=" + httpCode);
        LogUtils.log("RecyclingActivity", "onErrorResponse, error=" + error.getMessage());
        // Load-more raises pageIndex first. If page 2 fails the index returns to 1, and the next
        // load-more asks for page 2 again. Page 1 is never lowered.
        if (activity.pageIndex > 1) {
            activity.pageIndex = activity.pageIndex - 1;
        }
        // true is the value the success path uses when items came back, so load-more stays on
        // after a failure.
        activity.stopListLoading(true);

    }
}
