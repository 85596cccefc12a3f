/*
 * JSON request that AccountFragment.requestPrivilegeCode() sends. Volley calls getHeaders() at
 * send time, so X-Authorization carries whatever CommonApplication.authToken holds at that moment,
 * alongside a gzip Accept-Encoding.
 */
package com.seldarel.fragment;

import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.VolleyLog;
import com.android.volley.Response.ErrorListener;
import com.android.volley.Response.Listener;
import com.seldarel.CommonApplication;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Sends the same headers as AccountHeaderLogRequest without logging. The token is read at call
 * time, so a later login is picked up.
 */
class AccountAuthRequest extends JsonObjectRequest {
	final AccountFragment fragment;

	AccountAuthRequest(AccountFragment fragment, int method, String url,
			JSONObject jsonRequest, Listener<JSONObject> listener,
			ErrorListener errorListener) {
		super(method, url, jsonRequest, listener, errorListener);
		this.fragment = fragment;
	}

	@Override
	public Map<String, String> getHeaders() {
		HashMap<String, String> headers = new HashMap<String, String>();
		headers.put("X-Authorization", CommonApplication.authToken);
		// Sets Volley's static debug flag, which affects logging for every request in the process,
		// not only this one.
		VolleyLog.DEBUG = true;
		headers.put("Accept-Encoding", "gzip");
		return headers;
	}
}
