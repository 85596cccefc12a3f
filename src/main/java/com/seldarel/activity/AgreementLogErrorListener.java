package com.seldarel.activity;

import android.util.Log;

class AgreementLogErrorListener implements com.android.volley.Response.ErrorListener {

    final AgreementActivity activity;

    AgreementLogErrorListener(AgreementActivity registProtocolActivity) {

        this.activity = registProtocolActivity;
    }

    /**
     * Only logs the error text; no dialog or view is changed.
     */
    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {
        Log.d("AgreementActivity", "error : " + error.toString());
    }

}
