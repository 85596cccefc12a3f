/*
 * Handles a failed request for the featured product. It closes the loading dialog that
 * loadProducts opened and replaces the content with the retry page.
 */
package com.seldarel.fragment;

import com.seldarel.util.CommonDialog;
import com.seldarel.util.LogUtils;

class HomeProductErrorListener implements com.android.volley.Response.ErrorListener {

    final HomeFragment fragment;

    HomeProductErrorListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {
        // getMessage() can return null, which is then logged as the text "null".
        LogUtils.log("Fragment1", "error : " + error.getMessage());
        CommonDialog.hideLoading();
        // Every failure hides the loading dialog and offers a retry; the error itself is only
        // logged.
        fragment.showRetry();
    }


}
