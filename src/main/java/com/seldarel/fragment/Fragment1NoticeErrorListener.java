package com.seldarel.fragment;

import android.view.View;

class Fragment1NoticeErrorListener implements com.android.volley.Response.ErrorListener {

    final Fragment1 fragment1;

    Fragment1NoticeErrorListener(Fragment1 fragment) {
        fragment1 = fragment;
    }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {
        // A failed notice request hides emptyLayout, just as an unsuccessful code does.
        fragment1.emptyLayout.setVisibility(View.GONE);
    }
}
