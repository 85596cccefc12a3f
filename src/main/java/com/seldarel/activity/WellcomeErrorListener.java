/*
 * Handles a failed welcome-screen request by hiding the loading dialog and writing the error to
 * the debug log; nothing else on the screen changes.
 */
package com.seldarel.activity;

import android.util.Log;

import com.seldarel.util.CommonDialog;

class WellcomeErrorListener implements com.android.volley.Response.ErrorListener {
	final WellcomeActivity activity;
	WellcomeErrorListener(WellcomeActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onErrorResponse(com.android.volley.VolleyError error) {
		CommonDialog.hideLoading();
		Log.d("WellcomeActivity", "error : " + error.toString());
	}
}
