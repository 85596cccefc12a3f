/*
 * Builds the transfer-list Volley JSON request, attaching the shared auth token and a gzip
 * Accept-Encoding header each time Volley asks for headers.
 */
package com.seldarel.activity;

import com.seldarel.CommonApplication;
import com.seldarel.util.LogUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

class TransferRequest extends com.android.volley.toolbox.JsonObjectRequest {
	final TransferActivity activity;
	TransferRequest(TransferActivity activity, int method, String url, JSONObject jsonRequest,
			com.android.volley.Response.Listener listener, com.android.volley.Response.ErrorListener errorListener) {
		super(method, url, jsonRequest, listener, errorListener);
		this.activity = activity;
	}

	@Override
	public Map<String, String> getHeaders() {
		HashMap<String, String> params = new HashMap<String, String>();
		// The static token is read when headers are built, not at construction; null is put in the
		// map unchecked.
		params.put("X-Authorization", CommonApplication.authToken);
		com.android.volley.VolleyLog.DEBUG = true;
		params.put("Accept-Encoding", "gzip");
		// Only header names are logged, keeping the token value out of the log.
		LogUtils.log("TransferActivity", "headers=" + params.keySet());
		return params;
	}
}
