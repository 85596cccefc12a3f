/*
 * Handles a failed tender submission. It hides the loading dialog, logs the status code and error,
 * and logs the user out when the status code is 401.
 */
package com.seldarel.activity;

import com.android.volley.VolleyError;
import com.android.volley.Response.ErrorListener;
import com.seldarel.network.RequestManager;
import com.seldarel.util.CommonDialog;
import com.seldarel.util.CommonUtils;
import com.seldarel.util.LogUtils;

/**
 * Submit tender error listener.
 */
class InputPayPasswordErrorListener implements ErrorListener {

    final InputPayPasswordActivity activity;

    InputPayPasswordErrorListener(InputPayPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // 请求结束
        CommonDialog.hideLoading();
        // The status code is read from the RequestManager singleton, not from the VolleyError.
        int statusCode = RequestManager.getInstance(activity).getStatusCode();
        if (statusCode == 401) {
            CommonUtils.logout(activity);
        }
        LogUtils.log("***交易密码Error***", "statusCode=" + statusCode);
        LogUtils.log("***交易密码Error***", "onErrorResponse, error=" + error.toString());
    }
}
