/*
 * Volley error callback for the turntable request: it hides the loading dialog and reads the HTTP
 * status kept in RequestManager. On 401 it drops the login and shows the result layout with the
 * start button disabled; on any other status it shows the empty view.
 */
package com.seldarel.fragment;

import android.view.View;

import com.seldarel.network.RequestManager;
import com.seldarel.util.CommonDialog;
import com.seldarel.util.CommonUtils;
import com.seldarel.util.LogUtils;

class TurntableErrorListener implements com.android.volley.Response.ErrorListener {

    final TurntableFragment fragment;

    TurntableErrorListener(TurntableFragment turntableFragment) {
        fragment = turntableFragment;
    }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {

        CommonDialog.hideLoading();
        int statusCode = RequestManager.getInstance(fragment.getActivity()).getStatusCode();
        // On 401, login data is cleared and the wheel stays visible but cannot be started.
        if (statusCode == 401) {
            CommonUtils.clearLoginData(fragment.getActivity());
            fragment.emptyLayout.setVisibility(View.GONE);
            fragment.resultLayout.setVisibility(View.VISIBLE);
            fragment.startButton.setClickable(false);

        } else {
            fragment.showEmptyView();
        }
        LogUtils.log("TurntableActivity", "statusCode=" + statusCode);
        LogUtils.log("TurntableActivity", "onErrorResponse, error=" + error.getMessage());
    }
}
