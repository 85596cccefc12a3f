/*
 * Hands the product currently stored on the detail screen to the shared invest flow when the buy
 * button is tapped.
 */
package com.seldarel.activity;

import android.view.View;

import com.seldarel.util.CommonUtils;

class ProductDetailBuyClickListener implements View.OnClickListener {
    final ProductDetailActivity activity;

    ProductDetailBuyClickListener(ProductDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        CommonUtils.startInvest(activity, activity.productInfo);
    }
}
