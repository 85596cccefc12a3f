/*
 * Builds the repayment-record screen's Volley JSON request, attaching the stored auth token and a
 * gzip Accept-Encoding header each time Volley asks for headers.
 */
package com.seldarel.activity;

import com.seldarel.CommonApplication;
import com.seldarel.util.LogUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

class RepaymentRecordRequest extends com.android.volley.toolbox.JsonObjectRequest {
	final RepaymentRecordActivity activity;
	RepaymentRecordRequest(RepaymentRecordActivity activity, int method, String url,
			JSONObject jsonRequest, com.android.volley.Response.Listener listener,
			com.android.volley.Response.ErrorListener errorListener) {
		super(method, url, jsonRequest, listener, errorListener);
		this.activity = activity;
	}

	@Override
	public Map<String, String> getHeaders() {
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("X-Authorization", CommonApplication.authToken);
		// VolleyLog.DEBUG is a static, process-wide switch, turned on again every time headers are
		// built.
		com.android.volley.VolleyLog.DEBUG = true;
		params.put("Accept-Encoding", "gzip");
		// Only the header names are logged, so the token value does not reach this log line.
		LogUtils.log("RepaymentRecordActivity", "headers=" + params.keySet());
		return params;
	}
}
