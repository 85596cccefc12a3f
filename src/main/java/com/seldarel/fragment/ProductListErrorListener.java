/*
 * On a failed product-list request, closes the loading dialog, shows the fragment's retry view and
 * logs the error. Paging state is not touched and finishLoad is not called.
 */
package com.seldarel.fragment;

import com.seldarel.util.CommonDialog;
import com.seldarel.util.LogUtils;

/**
 * 产品列表错误响应
 */
class ProductListErrorListener implements com.android.volley.Response.ErrorListener {

    final ProductListFragment fragment;

    ProductListErrorListener(ProductListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {
        CommonDialog.hideLoading();
        fragment.showRetry();

        LogUtils.log("Fragment2", "error : " + error.toString());

    }
}
