/*
 * Volley JSON request for RegisterActivity whose headers carry the shared
 * CommonApplication.authToken as X-Authorization and ask for gzip. Method, URL, body and callbacks
 * pass unchanged to JsonObjectRequest.
 */
package com.seldarel.activity;

import com.seldarel.CommonApplication;
import com.seldarel.util.LogUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

class AuthorizedRequest extends com.android.volley.toolbox.JsonObjectRequest {
	final RegisterActivity activity;

	AuthorizedRequest(RegisterActivity registeractivity, int method, String url,
			JSONObject jsonRequest, com.android.volley.Response.Listener listener,
			com.android.volley.Response.ErrorListener errorListener) {
		super(method, url, jsonRequest, listener, errorListener);
		activity = registeractivity;
	}

	/**
	 * Builds a fresh map on each call, so the token sent is whatever CommonApplication.authToken
	 * holds when Volley asks for headers, not when the request was built.
	 */
	public Map<String, String> getHeaders() {
		HashMap hashmap = new HashMap();
		hashmap.put(
				"X-Authorization",
				CommonApplication.authToken);
		// Sets Volley's global debug flag on every header build, so it affects logging for the
		// whole process.
		com.android.volley.VolleyLog.DEBUG = true;
		hashmap.put("Accept-Encoding", "gzip");
		// only the header names are logged, the token stays out of the log
		LogUtils.log("RegisterActivity",
				(new StringBuilder("headers=")).append(hashmap.keySet()).toString());
		return hashmap;
	}
}
