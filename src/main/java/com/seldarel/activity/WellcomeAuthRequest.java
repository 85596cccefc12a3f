/*
 * Builds a welcome-time Volley JSON request that sends a caller-supplied token, not the shared
 * application token, as X-Authorization, together with a gzip Accept-Encoding header.
 */
package com.seldarel.activity;

import com.seldarel.util.LogUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

class WellcomeAuthRequest extends com.android.volley.toolbox.JsonObjectRequest {
	WellcomeAuthRequest(int method, String url, JSONObject jsonRequest,
			com.android.volley.Response.Listener listener, com.android.volley.Response.ErrorListener errorListener,
			String token) {
		super(method, url, jsonRequest, listener, errorListener);
		this.token = token;
	}

	@Override
	public Map<String, String> getHeaders() {
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("X-Authorization", token);
		com.android.volley.VolleyLog.DEBUG = true;
		params.put("Accept-Encoding", "gzip");
		// Only the header names are logged, so the caller's token does not appear in this line.
		LogUtils.log("WellcomeActivity", "headers=" + params.keySet());
		return params;
	}

	/**
	 * Fixed at construction; a null token is not checked here.
	 */
	private final String token;
}
