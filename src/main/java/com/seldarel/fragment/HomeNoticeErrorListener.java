package com.seldarel.fragment;

import android.view.View;

class HomeNoticeErrorListener implements com.android.volley.Response.ErrorListener {

    final HomeFragment fragment1;

    HomeNoticeErrorListener(HomeFragment fragment) {
        fragment1 = fragment;
    }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {
        // A failed notice request hides emptyLayout, just as an unsuccessful code does.
        fragment1.emptyLayout.setVisibility(View.GONE);
    }
}
