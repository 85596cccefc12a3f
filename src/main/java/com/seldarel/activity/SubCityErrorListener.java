/*
 * Volley error callback with an empty body. A failed city request changes nothing and shows
 * nothing.
 */
package com.seldarel.activity;

import com.android.volley.VolleyError;
import com.android.volley.Response.ErrorListener;

class SubCityErrorListener implements ErrorListener {
	final WirteBankCardActivity activity;

	SubCityErrorListener(WirteBankCardActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
	}
}
