package com.seldarel.activity;

import com.seldarel.CommonApplication;
import com.seldarel.util.LogUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

class AuthorizedRequest extends com.a.a.a.y {
	final RegisterActivity activity;

	AuthorizedRequest(RegisterActivity registeractivity, int i, String s,
			JSONObject jsonobject, com.a.a.x xcallback,
			com.a.a.w xerrorlistener) {
		super(i, s, jsonobject, xcallback, xerrorlistener);
		activity = registeractivity;
	}

	public Map<String, String> j() {
		HashMap hashmap = new HashMap();
		hashmap.put(
				"X-Authorization",
				CommonApplication.authToken);
		com.a.a.ac.a = true;
		hashmap.put("Accept-Encoding", "gzip");
		// only the header names are logged, the token stays out of the log
		LogUtils.log("RegisterActivity",
				(new StringBuilder("headers=")).append(hashmap.keySet()).toString());
		return hashmap;
	}
}
