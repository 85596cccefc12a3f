package com.seldarel.activity;

import com.seldarel.util.LogUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

class WellcomeAuthRequest extends com.a.a.a.y {
	WellcomeAuthRequest(int method, String url, JSONObject jsonRequest,
			com.a.a.x listener, com.a.a.w errorListener,
			String token) {
		super(method, url, jsonRequest, listener, errorListener);
		this.token = token;
	}

	@Override
	public Map<String, String> j() {
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("X-Authorization", token);
		com.a.a.ac.a = true;
		params.put("Accept-Encoding", "gzip");
		LogUtils.log("WellcomeActivity", "headers=" + params.keySet());
		return params;
	}

	private final String token;
}
