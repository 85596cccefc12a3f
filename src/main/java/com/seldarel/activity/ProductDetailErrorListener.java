/*
 * Handles a failed product detail request: it logs the error, closes the loading dialog and
 * switches the detail screen to its no-network view.
 */
package com.seldarel.activity;

import android.util.Log;

import com.android.volley.VolleyError;
import com.android.volley.Response.ErrorListener;
import com.seldarel.util.CommonDialog;

class ProductDetailErrorListener implements ErrorListener {
    final ProductDetailActivity activity;

    ProductDetailErrorListener(ProductDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        Log.d("ProductDetailActivity", "error : " + volleyError.toString());
        // The response listener's finally block does not run for a failed request, so the dialog
        // is closed here.
        CommonDialog.hideLoading();
        activity.showNoNetwork();
    }
}
