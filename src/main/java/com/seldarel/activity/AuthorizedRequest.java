package com.seldarel.activity;

import com.seldarel.CommonApplication;
import com.seldarel.util.LogUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

class AuthorizedRequest extends com.android.volley.toolbox.JsonObjectRequest {
	final RegisterActivity activity;

	AuthorizedRequest(RegisterActivity registeractivity, int i, String s,
			JSONObject jsonobject, com.android.volley.Response.Listener xcallback,
			com.android.volley.Response.ErrorListener xerrorlistener) {
		super(i, s, jsonobject, xcallback, xerrorlistener);
		activity = registeractivity;
	}

	public Map<String, String> getHeaders() {
		HashMap hashmap = new HashMap();
		hashmap.put(
				"X-Authorization",
				CommonApplication.authToken);
		com.android.volley.VolleyLog.DEBUG = true;
		hashmap.put("Accept-Encoding", "gzip");
		// only the header names are logged, the token stays out of the log
		LogUtils.log("RegisterActivity",
				(new StringBuilder("headers=")).append(hashmap.keySet()).toString());
		return hashmap;
	}
}
