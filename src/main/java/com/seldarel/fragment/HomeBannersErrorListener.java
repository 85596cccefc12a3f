/*
 * Error callback paired with HomeBannersListener for the banner request. Only the Volley message
 * is logged; the stored fragment reference is never read here.
 */
package com.seldarel.fragment;

import com.seldarel.util.LogUtils;

class HomeBannersErrorListener implements com.android.volley.Response.ErrorListener {

    final HomeFragment fragment;

    HomeBannersErrorListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {
        // A failed banner load is only logged; this listener leaves the banners as they are.
        LogUtils.log("Fragment1", "error : " + error.getMessage());
    }

}
