/*
 * Error callback for the password-reset request that only logs the Volley error. The user sees
 * nothing, and no dialog or input state changes.
 */
package com.seldarel.activity;

import android.util.Log;

import com.android.volley.VolleyError;
import com.android.volley.Response.ErrorListener;

class ForgetPasswordResetErrorListener implements ErrorListener {
	final ForgetPasswordActivity activity;

	ForgetPasswordResetErrorListener(ForgetPasswordActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		Log.d("ForgetPasswordActivity", "error : " + error.toString());
	}
}
