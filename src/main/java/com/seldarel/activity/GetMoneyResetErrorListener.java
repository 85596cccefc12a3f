/*
 * Only re-enables the withdrawal inputs after a failed request, so the user can try again. The
 * loading dialog is left alone.
 */
package com.seldarel.activity;

import com.android.volley.VolleyError;
import com.android.volley.Response.ErrorListener;

/**
 * Error listener that re-enables the inputs.
 */
class GetMoneyResetErrorListener implements ErrorListener {

    final GetMoneyActivity activity;

    GetMoneyResetErrorListener(GetMoneyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        activity.setInputsEnabled(true);
    }
}
