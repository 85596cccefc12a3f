/*
 * Error handler for the borrower request: it closes the shared loading dialog and logs the error
 * message at debug level, showing nothing else to the user.
 */
package com.seldarel.activity;

import android.util.Log;

import com.seldarel.util.CommonDialog;

class BorrowerErrorListener implements com.android.volley.Response.ErrorListener {

    final BorrowerActivity activity;

    BorrowerErrorListener(BorrowerActivity borrowerActivity) {

        this.activity = borrowerActivity;
    }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {
        CommonDialog.hideLoading();
        Log.d("BorrowerActivity", "error : " + error.getMessage());
    }

}
