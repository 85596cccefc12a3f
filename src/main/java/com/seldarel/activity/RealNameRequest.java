package com.seldarel.activity;

import com.seldarel.util.LogUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

class RealNameRequest extends com.a.a.a.y {
	final RegisterActivity activity;

	RealNameRequest(RegisterActivity registeractivity, int i, String s,
			JSONObject jsonobject, com.a.a.x xcallback,
			com.a.a.w xerrorlistener) {
		super(i, s, jsonobject, xcallback, xerrorlistener);
		activity = registeractivity;
	}

	public Map<String, String> j() {
		HashMap hashmap = new HashMap();
		com.a.a.ac.a = true;
		hashmap.put("Accept-Encoding", "gzip");
		LogUtils.log("RegisterActivity",
				(new StringBuilder("headers=")).append(hashmap).toString());
		return hashmap;
	}
}
