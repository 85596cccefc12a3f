/*
 * JSON request for WellcomeActivity whose only header is Accept-Encoding: gzip, with no
 * authorization token. It logs the header map each time the headers are built.
 */
package com.seldarel.activity;

import com.android.volley.VolleyLog;
import com.android.volley.Response.ErrorListener;
import com.android.volley.Response.Listener;
import com.android.volley.toolbox.JsonObjectRequest;
import com.seldarel.util.LogUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

class WellcomeHeaderRequest extends JsonObjectRequest {
	final WellcomeActivity activity;

	WellcomeHeaderRequest(WellcomeActivity activity, int method, String url,
			JSONObject body, Listener listener, ErrorListener errorListener) {
		super(method, url, body, listener, errorListener);
		this.activity = activity;
	}

	@Override
	public Map<String, String> getHeaders() {
		HashMap headers;
		headers = new HashMap();
		// This line also turns on Volley's static debug flag for the whole process.
		VolleyLog.DEBUG = true;
		headers.put("Accept-Encoding", "gzip");
		LogUtils.log("WellcomeActivity","headers=" + headers);
		return headers;
	}
}
