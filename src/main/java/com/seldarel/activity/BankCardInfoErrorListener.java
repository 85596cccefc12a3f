/*
 * Volley error callback that only hides the shared loading dialog. The VolleyError is ignored, so
 * a failed request shows the user no message.
 */
package com.seldarel.activity;

import com.android.volley.VolleyError;
import com.android.volley.Response.ErrorListener;
import com.seldarel.util.CommonDialog;

class BankCardInfoErrorListener implements ErrorListener {
	final WirteBankCardActivity activity;

	BankCardInfoErrorListener(WirteBankCardActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		CommonDialog.hideLoading();
	}
}
