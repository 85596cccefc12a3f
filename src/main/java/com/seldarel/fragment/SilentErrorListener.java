/*
 * Discards request errors: no dialog is closed, nothing is logged and no view changes.
 */
package com.seldarel.fragment;

/**
 * 静默错误响应.
 */
class SilentErrorListener implements com.android.volley.Response.ErrorListener {

    final AccountFragment fragment;

    SilentErrorListener(AccountFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {
    }
}
