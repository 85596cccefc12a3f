package com.seldarel.activity;

import android.util.Log;

class AgreementLogErrorListener implements com.a.a.w {

    final AgreementActivity activity;

    AgreementLogErrorListener(AgreementActivity registProtocolActivity) {

        this.activity = registProtocolActivity;
    }

    /**
     * Only logs the error text; no dialog or view is changed.
     */
    @Override
    public void a(com.a.a.ad error) {
        Log.d("AgreementActivity", "error : " + error.toString());
    }

}
