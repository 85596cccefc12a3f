/*
 * Error callback for the pay-password change request. It re-enables the submit button that
 * ChangePayPasswordSubmitListener disabled, toasts the error message and hides loading.
 */
package com.seldarel.activity;

import com.android.volley.VolleyError;
import com.android.volley.Response.ErrorListener;
import com.seldarel.util.CommonDialog;
import com.seldarel.util.ToastUtil;

class ChangePayPasswordErrorListener implements ErrorListener {
    final ChangePayPasswordActivity activity;

    ChangePayPasswordErrorListener(ChangePayPasswordActivity changepaypasswordactivity) {
        activity = changepaypasswordactivity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        activity.submitButton.setClickable(true);
        // Appending an empty string turns a null message into the text "null" instead of throwing.
        ToastUtil.showToast(activity, error.getMessage() + "");
        CommonDialog.hideLoading();
    }
}
