/*
 * Volley error callback that hides the loading dialog and nothing else. A failed submission leaves
 * the form filled in and shows no message.
 */
package com.seldarel.activity;

import com.android.volley.VolleyError;
import com.android.volley.Response.ErrorListener;
import com.seldarel.util.CommonDialog;

class BankCardSubmitErrorListener implements ErrorListener {
	final WirteBankCardActivity activity;

	BankCardSubmitErrorListener(WirteBankCardActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		CommonDialog.hideLoading();
	}
}
