package com.seldarel.util;

import com.a.a.a.y;
import com.a.a.ac;
import com.a.a.w;
import com.a.a.x;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

class UpdateRequest extends y {
	UpdateRequest(int method, String uri, JSONObject params, x<JSONObject> listener, w errorListener) {
		super(method, uri, params, listener, errorListener);
	}

	// Request headers
	@Override
	public Map<String, String> j() {
		ac.a = true;
		HashMap<String, String> headers = new HashMap<String, String>();
		headers.put("Accept-Encoding", "gzip");
		LogUtils.log("CommonUtils", "headers=" + headers);
		return headers;
	}
}
