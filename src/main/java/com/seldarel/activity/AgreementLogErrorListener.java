package com.seldarel.activity;

import android.util.Log;

import com.seldarel.util.CommonDialog;
import com.seldarel.util.ToastUtil;

class AgreementLogErrorListener implements com.android.volley.Response.ErrorListener {

    final AgreementActivity activity;

    AgreementLogErrorListener(AgreementActivity activity) {

        this.activity = activity;
    }

    /**
     * Logs the error text, closes the loading dialog and says the page failed to load.
     */
    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {
        Log.d("AgreementActivity", "error : " + error.toString());
        CommonDialog.hideLoading();
        ToastUtil.showToast(activity, "加载失败");
    }

}
