/*
 * Volley JSON request for RegisterActivity calls sent without authorization; unlike
 * AuthorizedRequest its headers hold only the gzip Accept-Encoding. Method, URL, body and
 * callbacks pass unchanged to JsonObjectRequest.
 */
package com.seldarel.activity;

import com.seldarel.util.LogUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

class RegisterRequest extends com.android.volley.toolbox.JsonObjectRequest {
	final RegisterActivity activity;

	RegisterRequest(RegisterActivity registeractivity, int method, String url,
			JSONObject jsonRequest, com.android.volley.Response.Listener listener,
			com.android.volley.Response.ErrorListener errorListener) {
		super(method, url, jsonRequest, listener, errorListener);
		activity = registeractivity;
	}

	public Map<String, String> getHeaders() {
		HashMap hashmap = new HashMap();
		// Sets Volley's global debug flag on every header build, affecting logging for all
		// requests in the process.
		com.android.volley.VolleyLog.DEBUG = true;
		hashmap.put("Accept-Encoding", "gzip");
		LogUtils.log("RegisterActivity",
				(new StringBuilder("headers=")).append(hashmap).toString());
		return hashmap;
	}
}
