/*
 * Volley error callback for submitting the verification code. It only hides the loading dialog,
 * shows no message and leaves the screen unchanged for a retry.
 */
package com.seldarel.activity;

import com.android.volley.VolleyError;
import com.android.volley.Response.ErrorListener;
import com.seldarel.util.CommonDialog;

class FindPayPasswordToSubmitVcodeErrorListener implements ErrorListener {
    final FindPayPasswordToActivity activity;

    FindPayPasswordToSubmitVcodeErrorListener(FindPayPasswordToActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        CommonDialog.hideLoading();
    }

}
