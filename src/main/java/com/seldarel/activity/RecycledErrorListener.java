/*
 * Handles a failed page request for the recycled list: it hides loading, logs out on HTTP 401,
 * logs the status and message, and undoes the page advance made before the request.
 */
package com.seldarel.activity;

import com.android.volley.VolleyError;
import com.android.volley.Response.ErrorListener;
import com.seldarel.network.RequestManager;
import com.seldarel.util.CommonDialog;
import com.seldarel.util.CommonUtils;
import com.seldarel.util.LogUtils;

class RecycledErrorListener implements ErrorListener {
    final RecycledActivity activity;

    RecycledErrorListener(RecycledActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        CommonDialog.hideLoading();
        int httpCode = RequestManager.getInstance(activity).getStatusCode();
        if (httpCode == 401) {
            CommonUtils.logout(activity);
        }
        LogUtils.log("RecycledActivity", "statusCode=" + httpCode);
        LogUtils.log("RecycledActivity", "onErrorResponse, error=" + error.getMessage());
        // Load-more raises pageIndex before requesting, so it steps back here. If page 3 fails the
        // index returns to 2, and the next load-more asks for 3 again. Page 1 is never lowered.
        if (activity.pageIndex > 1) {
            activity.pageIndex = activity.pageIndex - 1;
        }
        // Passes true, the same value the response listener uses when more pages remain.
        activity.stopListLoading(true);

    }
}
