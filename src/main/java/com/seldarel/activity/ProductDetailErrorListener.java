package com.seldarel.activity;

import android.util.Log;

import com.a.a.ad;
import com.a.a.w;
import com.seldarel.util.CommonDialog;

class ProductDetailErrorListener implements w {
    final ProductDetailActivity activity;

    ProductDetailErrorListener(ProductDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(ad volleyError) {
        Log.d("ProductDetailActivity", "error : " + volleyError.toString());
        // Ends the same way as a failed detail response: the dialog is closed and the no-network
        // view is shown.
        CommonDialog.hideLoading();
        activity.showNoNetwork();
    }
}
