/*
 * Request for the password reset whose headers hold only a gzip Accept-Encoding, with no
 * X-Authorization. The header map is logged every time it is built.
 */
package com.seldarel.activity;

import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.VolleyLog;
import com.android.volley.Response.ErrorListener;
import com.android.volley.Response.Listener;
import com.seldarel.util.LogUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

class ForgetPasswordResetRequest extends JsonObjectRequest {
	final ForgetPasswordActivity activity;

	ForgetPasswordResetRequest(ForgetPasswordActivity activity, int method, String url, JSONObject jsonRequest, Listener listener,
			ErrorListener errorListener) {
		super(method, url, jsonRequest, listener, errorListener);
		this.activity = activity;
	}

	@Override
	public Map<String, String> getHeaders() {
		Map<String, String> headers = new HashMap();
		// Each header build turns on Volley's global debug logging.
		VolleyLog.DEBUG = true;
		headers.put("Accept-Encoding", "gzip");
		LogUtils.log("ForgetPasswordActivity", "headers=" + headers);
		return headers;
	}
}
