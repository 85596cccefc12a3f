/*
 * Volley JSON request that MyRedPacketActivity uses for the red packet total. Each header build
 * adds CommonApplication.authToken as X-Authorization and asks for gzip. Unlike the other
 * token-bearing requests here, it logs nothing.
 */
package com.seldarel.activity;

import com.seldarel.CommonApplication;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

//Request body类型为JSON格式
@SuppressWarnings("rawtypes")
class RedPacketTotalRequest extends com.android.volley.toolbox.JsonObjectRequest {

	final MyRedPacketActivity activity;
	RedPacketTotalRequest(MyRedPacketActivity activity, int method,
	                      String url, JSONObject jsonRequest,
	                      com.android.volley.Response.Listener listener, com.android.volley.Response.ErrorListener errorListener) {
		super(method, url, jsonRequest, listener, errorListener);
		this.activity = activity;
	}
	
	@Override
	public Map<String, String> getHeaders() {
		Map<String, String> headers = new HashMap<String, String>();
		headers.put("X-Authorization", CommonApplication.authToken);
		// Switches on Volley's process-wide debug flag on every header build.
		com.android.volley.VolleyLog.DEBUG = true;
		headers.put("Accept-Encoding", "gzip");
		return headers;
	}
}
