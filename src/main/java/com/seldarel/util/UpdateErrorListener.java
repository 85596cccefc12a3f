/*
 * Volley error callback for the update check. It hides the loading overlay, logs the error and,
 * one second later, sends message 0 to the handler the caller passed to requestUpdate.
 */
package com.seldarel.util;

import android.os.Handler;
import android.util.Log;

import com.android.volley.VolleyError;
import com.android.volley.Response.ErrorListener;

class UpdateErrorListener implements ErrorListener {
	private final Handler handler;

	UpdateErrorListener(Handler hnd) {
		handler = hnd;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		CommonDialog.hideLoading();
		// These lines call android.util.Log directly, so they print even while LogUtils' debug
		// flag is off.
		Log.i("CommonUtils***", "onErrorResponse, error=" + error);
		Log.i("CommonUtils***", "onErrorResponse, error=" + error.getMessage());
		handler.sendEmptyMessageDelayed(0, 1000L);
	}
}
