/*
 * JSON request for the red packet ticket list. Each time Volley asks for headers, a fresh map gets
 * the static auth token as X-Authorization and gzip as Accept-Encoding, and the global Volley
 * debug flag is switched on.
 */
package com.seldarel.activity;

import com.seldarel.CommonApplication;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

class RedPacketTicketListRequest extends com.android.volley.toolbox.JsonObjectRequest {
	final RedPacketTicketActivity activity;

	RedPacketTicketListRequest(RedPacketTicketActivity activity, int method,
			String url, JSONObject jsonRequest, com.android.volley.Response.Listener listener,
			com.android.volley.Response.ErrorListener errorListener) {
		super(method, url, jsonRequest, listener, errorListener);
		this.activity = activity;
	}

	public Map<String, String> getHeaders() {
		HashMap<String, String> hashmap = new HashMap<String, String>();
		hashmap.put(
				"X-Authorization",
				CommonApplication.authToken);
		com.android.volley.VolleyLog.DEBUG = true;
		hashmap.put("Accept-Encoding", "gzip");
		return hashmap;
	}
}
