/*
 * When the notice request fails it hides the notice bar on the detail screen, the same outcome as
 * an empty or unsuccessful notice reply.
 */
package com.seldarel.activity;

import android.view.View;

import com.android.volley.VolleyError;
import com.android.volley.Response.ErrorListener;

class ProductNoticeErrorListener implements ErrorListener {
    final ProductDetailActivity activity;

    ProductNoticeErrorListener(ProductDetailActivity productDetailActivity) {
        this.activity = productDetailActivity;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        activity.noticeLayout.setVisibility(View.GONE);
    }
}
