package com.seldarel.activity;

import android.util.Log;

import com.seldarel.util.CommonDialog;

class BorrowerErrorListener implements com.a.a.w {

    final BorrowerActivity activity;

    BorrowerErrorListener(BorrowerActivity borrowerActivity) {

        this.activity = borrowerActivity;
    }

    @Override
    public void a(com.a.a.ad error) {
        CommonDialog.hideLoading();
        Log.d("BorrowerActivity", "error : " + error.getMessage());
    }

}
