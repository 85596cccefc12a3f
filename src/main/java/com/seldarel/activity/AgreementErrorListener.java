package com.seldarel.activity;

import android.util.Log;

class AgreementErrorListener implements com.a.a.w {

    final AgreementActivity activity;

    AgreementErrorListener(AgreementActivity registProtocolActivity) {
        this.activity = registProtocolActivity;
    }

    /**
     * Only logs the error; the activity's UI is not changed here.
     */
    @Override
    public void a(com.a.a.ad error) {
        Log.d("AgreementActivity", "error : " + error.toString());
    }

}
