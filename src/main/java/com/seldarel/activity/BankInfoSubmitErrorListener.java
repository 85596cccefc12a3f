/*
 * Volley error callback that only hides the loading dialog. A failed update shows no message and
 * leaves the form as it was.
 */
package com.seldarel.activity;

import com.android.volley.VolleyError;
import com.android.volley.Response.ErrorListener;
import com.seldarel.util.CommonDialog;

class BankInfoSubmitErrorListener implements ErrorListener {
	final WirteBankInfoActivity activity;

	BankInfoSubmitErrorListener(WirteBankInfoActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		CommonDialog.hideLoading();
	}
}
