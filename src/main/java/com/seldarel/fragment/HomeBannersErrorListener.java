package com.seldarel.fragment;

import com.seldarel.util.LogUtils;

class HomeBannersErrorListener implements com.android.volley.Response.ErrorListener {

    final HomeFragment fragment1;

    HomeBannersErrorListener(HomeFragment fragment1) {
        this.fragment1 = fragment1;
    }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {
        // A failed banner load is only logged; this listener leaves the banners as they are.
        LogUtils.log("Fragment1", "error : " + error.getMessage());
    }

}
