/*
 * Volley error callback for AgainSetPayPasswordActivity that only hides the shared loading dialog;
 * the error is dropped and the stored activity is never read.
 */
package com.seldarel.activity;

import com.seldarel.util.CommonDialog;

class DismissDialogErrorListener implements com.android.volley.Response.ErrorListener {
	final AgainSetPayPasswordActivity activity;

	DismissDialogErrorListener(AgainSetPayPasswordActivity againsetpaypasswordactivity) {
		activity = againsetpaypasswordactivity;
	}

	public void onErrorResponse(com.android.volley.VolleyError volleyerror) {
		CommonDialog.hideLoading();
	}
}
