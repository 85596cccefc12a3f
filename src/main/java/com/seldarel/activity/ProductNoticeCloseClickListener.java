/*
 * Hides the notice bar on the product detail screen when its close control is tapped; the notice
 * text is left unchanged.
 */
package com.seldarel.activity;

import android.view.View;

class ProductNoticeCloseClickListener implements View.OnClickListener {
    final ProductDetailActivity activity;

    ProductNoticeCloseClickListener(ProductDetailActivity productDetailActivity) {
        this.activity = productDetailActivity;
    }

    @Override
    public void onClick(View v) {
        activity.noticeLayout.setVisibility(View.GONE);
    }
}
