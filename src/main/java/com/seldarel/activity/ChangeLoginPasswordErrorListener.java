/*
 * Volley error callback for the change login password request. It makes the submit button
 * clickable again, toasts the error's message and closes the loading dialog.
 */
package com.seldarel.activity;

import com.seldarel.util.CommonDialog;
import com.seldarel.util.ToastUtil;

class ChangeLoginPasswordErrorListener implements com.android.volley.Response.ErrorListener {

    final ChangeLoginPasswordActivity activity;

    ChangeLoginPasswordErrorListener(ChangeLoginPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {
        // Re-enables the button disabled on submit; the appended "" turns a null message into
        // "null".
        activity.submitButton.setClickable(true);
        ToastUtil.showToast(activity, error.getMessage() + "");
        CommonDialog.hideLoading();
    }
}
