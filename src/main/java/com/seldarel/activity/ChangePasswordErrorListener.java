/*
 * Volley error callback for the change-password screen's requests: on any failure it only
 * dismisses the shared loading dialog and leaves the screen's layouts unchanged.
 */
package com.seldarel.activity;

import com.android.volley.VolleyError;
import com.android.volley.Response.ErrorListener;
import com.seldarel.util.CommonDialog;

class ChangePasswordErrorListener implements ErrorListener {
    final ChangePasswordActivity activity;

    ChangePasswordErrorListener(ChangePasswordActivity changepasswordactivity) {
        activity = changepasswordactivity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        CommonDialog.hideLoading();
    }
}
