/*
 * Volley error callback for the phone check. It posts what 1 to the countdown handler, which
 * re-enables the inputs and shows a send-failure toast.
 */
package com.seldarel.activity;

import com.android.volley.VolleyError;
import com.android.volley.Response.ErrorListener;

class FindPayPasswordToPhoneVerifyErrorListener implements ErrorListener {
    final FindPayPasswordToActivity activity;

    FindPayPasswordToPhoneVerifyErrorListener(FindPayPasswordToActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        activity.countdownHandler.sendEmptyMessage(1);
    }

}
