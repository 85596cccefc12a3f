package com.seldarel.activity;

import com.seldarel.util.LogUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

class RegisterUserRequest extends com.android.volley.toolbox.JsonObjectRequest {
	final RegisterActivity activity;

	RegisterUserRequest(RegisterActivity registeractivity, int i, String s,
			JSONObject jsonobject, com.android.volley.Response.Listener xcallback,
			com.android.volley.Response.ErrorListener xerrorlistener) {
		super(i, s, jsonobject, xcallback, xerrorlistener);
		activity = registeractivity;
	}

	public Map<String, String> getHeaders() {
		HashMap hashmap = new HashMap();
		com.android.volley.VolleyLog.DEBUG = true;
		hashmap.put("Accept-Encoding", "gzip");
		LogUtils.log("RegisterActivity",
				(new StringBuilder("headers=")).append(hashmap).toString());
		return hashmap;
	}
}
