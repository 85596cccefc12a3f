/*
 * Volley JSON request that passes its arguments straight to JsonObjectRequest. Each request
 * carries the stored auth token as X-Authorization and asks for gzip.
 */
package com.seldarel.activity;

import com.android.volley.VolleyLog;
import com.android.volley.Response.ErrorListener;
import com.android.volley.Response.Listener;
import com.android.volley.toolbox.JsonObjectRequest;
import com.seldarel.CommonApplication;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

class BankCardSubmitRequest extends JsonObjectRequest {
	final WirteBankCardActivity activity;

	BankCardSubmitRequest(WirteBankCardActivity activity, int method, String url,
			JSONObject body, Listener listener, ErrorListener errorListener) {
		super(method, url, body, listener, errorListener);
		this.activity = activity;
	}

	@Override
	public Map<String, String> getHeaders() {
		HashMap<String, String> headers;
		headers = new HashMap<String, String>();
		headers.put("X-Authorization", CommonApplication.authToken);
		// Building headers also switches on the static VolleyLog.DEBUG flag, which affects all
		// Volley logging in the process.
		VolleyLog.DEBUG = true;
		headers.put("Accept-Encoding", "gzip");
		return headers;
	}
}
