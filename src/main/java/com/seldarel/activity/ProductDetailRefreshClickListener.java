/*
 * Retry handler for the detail screen: one tap reloads the product detail and also starts the
 * background sync.
 */
package com.seldarel.activity;

import android.view.View;

import com.seldarel.util.CommonUtils;

class ProductDetailRefreshClickListener implements View.OnClickListener {
    final ProductDetailActivity activity;

    ProductDetailRefreshClickListener(ProductDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.loadProductDetail();
        CommonUtils.startBackgroundSync(activity);
    }
}
