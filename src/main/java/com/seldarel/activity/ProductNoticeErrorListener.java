package com.seldarel.activity;

import android.view.View;

import com.a.a.ad;
import com.a.a.w;

class ProductNoticeErrorListener implements w {
    final ProductDetailActivity activity;

    ProductNoticeErrorListener(ProductDetailActivity productDetailActivity) {
        this.activity = productDetailActivity;
    }

    @Override
    public void a(ad volleyError) {
        // A failed notice request only hides the notice area. Product details are not touched.
        activity.loadingLayout.setVisibility(View.GONE);
    }
}
