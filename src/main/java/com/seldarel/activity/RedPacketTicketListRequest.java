package com.seldarel.activity;

import com.seldarel.CommonApplication;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

class RedPacketTicketListRequest extends com.android.volley.toolbox.JsonObjectRequest {
	final RedPacketTicketActivity activity;

	RedPacketTicketListRequest(RedPacketTicketActivity redpackettickeactivity, int i,
			String s, JSONObject jsonobject, com.android.volley.Response.Listener xcallback,
			com.android.volley.Response.ErrorListener xerrorlistener) {
		super(i, s, jsonobject, xcallback, xerrorlistener);
		activity = redpackettickeactivity;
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
