/*
 * Volley error callback with an empty body. A failed city request is ignored, and cityList and the
 * dialog stay as they were.
 */
package com.seldarel.activity;

import com.android.volley.VolleyError;
import com.android.volley.Response.ErrorListener;

class BankInfoCityErrorListener implements ErrorListener {
	final WirteBankInfoActivity activity;

	BankInfoCityErrorListener(WirteBankInfoActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
	}
}
