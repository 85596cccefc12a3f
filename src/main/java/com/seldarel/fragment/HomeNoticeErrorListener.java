/*
 * Handles a failed notice request by hiding the notice strip, so a notice from an earlier reply
 * does not stay on screen. The error is neither shown nor logged.
 */
package com.seldarel.fragment;

import android.view.View;

class HomeNoticeErrorListener implements com.android.volley.Response.ErrorListener {

    final HomeFragment fragment;

    HomeNoticeErrorListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {
        // A failed notice request hides emptyLayout, just as an unsuccessful code does.
        fragment.emptyLayout.setVisibility(View.GONE);
    }
}
