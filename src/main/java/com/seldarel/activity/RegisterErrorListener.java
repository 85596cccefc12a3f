/*
 * Volley error callback for registration submit that re-enables submitButton, logs the error and
 * toasts its message.
 */
package com.seldarel.activity;

import android.util.Log;

import com.seldarel.util.ToastUtil;

class RegisterErrorListener implements com.android.volley.Response.ErrorListener {
	final RegisterActivity activity;

	RegisterErrorListener(RegisterActivity registeractivity) {
		activity = registeractivity;
	}

	public void onErrorResponse(com.android.volley.VolleyError volleyerror) {
		activity.submitButton.setClickable(true);
		Log.d("RegisterActivity",
				(new StringBuilder("error : ")).append(volleyerror.toString())
						.toString());
		// getMessage may return null, and StringBuilder then appends the text null, so the toast
		// reads " null".
		ToastUtil
				.showToast(activity, (new StringBuilder(" "))
						.append(volleyerror.getMessage())
						.toString());
	}
}
