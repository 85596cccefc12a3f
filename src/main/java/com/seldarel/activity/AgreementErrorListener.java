package com.seldarel.activity;

import android.util.Log;

class AgreementErrorListener implements com.android.volley.Response.ErrorListener {

    final AgreementActivity activity;

    AgreementErrorListener(AgreementActivity registProtocolActivity) {
        this.activity = registProtocolActivity;
    }

    /**
     * Only logs the error; the activity's UI is not changed here.
     */
    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {
        Log.d("AgreementActivity", "error : " + error.toString());
    }

}
