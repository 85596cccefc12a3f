/*
 * Volley error callback that logs the error and makes nextButton clickable again, since
 * RegisterClickListener disables it before calling verifyPhoneCode.
 */
package com.seldarel.activity;

import android.util.Log;

class PhoneCodeErrorListener implements com.android.volley.Response.ErrorListener {
	final RegisterActivity activity;

	PhoneCodeErrorListener(RegisterActivity registeractivity) {
		activity = registeractivity;
	}

	public void onErrorResponse(com.android.volley.VolleyError volleyerror) {
		Log.d("RegisterActivity",
				(new StringBuilder("error : ")).append(volleyerror.toString())
						.toString());
		activity.nextButton.setClickable(true);
	}
}
