/*
 * Volley error callback that closes the loading dialog and ignores the error. The screen keeps
 * whatever state it had before the request.
 */
package com.seldarel.activity;

import com.android.volley.VolleyError;
import com.android.volley.Response.ErrorListener;
import com.seldarel.util.CommonDialog;

class BankInfoErrorListener implements ErrorListener {
	final WirteBankInfoActivity activity;

	BankInfoErrorListener(WirteBankInfoActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		CommonDialog.hideLoading();
	}
}
