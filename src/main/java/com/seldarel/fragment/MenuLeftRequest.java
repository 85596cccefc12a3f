/*
 * A JSON request for the side menu that builds its own headers for every send: the auth token and
 * a gzip Accept-Encoding.
 */
package com.seldarel.fragment;

import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.VolleyLog;
import com.android.volley.Response.ErrorListener;
import com.android.volley.Response.Listener;
import com.seldarel.CommonApplication;
import com.seldarel.util.LogUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

class MenuLeftRequest extends JsonObjectRequest {
	final MenuLeftFragment fragment;

	MenuLeftRequest(MenuLeftFragment fragment,
							 int method, String url, JSONObject jsonRequest,
							 Listener<JSONObject> listener, ErrorListener errorListener) {
		super(method, url, jsonRequest, listener, errorListener);
		this.fragment = fragment;
	}

	@Override
	public Map<String, String> getHeaders() {
		HashMap<String, String> headers = new HashMap<String, String>();
		// The token is read from CommonApplication each time getHeaders runs, not when the request
		// is constructed.
		headers.put("X-Authorization", CommonApplication.authToken);
		// This sets Volley's global debug logging flag, so it affects all requests, not just this
		// one.
		VolleyLog.DEBUG = true;
		headers.put("Accept-Encoding", "gzip");
		// Only the header names are logged, not their values.
		LogUtils.log("MenuLeftFragment", "headers=" + headers.keySet());
		return headers;
	}
}
