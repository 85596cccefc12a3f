/*
 * Volley JSON request for the update check. It sends the given JSONObject as the body of the
 * request and returns a header map holding only a gzip Accept-Encoding entry.
 */
package com.seldarel.util;

import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.VolleyLog;
import com.android.volley.Response.ErrorListener;
import com.android.volley.Response.Listener;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

class UpdateRequest extends JsonObjectRequest {
	UpdateRequest(int method, String uri, JSONObject params, Listener<JSONObject> listener, ErrorListener errorListener) {
		super(method, uri, params, listener, errorListener);
	}

	// Request headers
	@Override
	public Map<String, String> getHeaders() {
		// Sets Volley's static debug flag every time headers are built, which turns Volley's own
		// logging on for every request in the process, not only this one.
		VolleyLog.DEBUG = true;
		HashMap<String, String> headers = new HashMap<String, String>();
		headers.put("Accept-Encoding", "gzip");
		LogUtils.log("CommonUtils", "headers=" + headers);
		return headers;
	}
}
