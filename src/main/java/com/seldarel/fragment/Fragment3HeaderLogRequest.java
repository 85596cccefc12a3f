package com.seldarel.fragment;

import com.a.a.a.y;
import com.a.a.ac;
import com.a.a.w;
import com.a.a.x;
import com.seldarel.CommonApplication;
import com.seldarel.util.LogUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

// 带登陆信息的请求
class Fragment3HeaderLogRequest extends y {
	final Fragment3 fragment;

	Fragment3HeaderLogRequest(Fragment3 fragment, int method, String url,
			JSONObject jsonRequest, x<JSONObject> listener,
			w errorListener) {
		super(method, url, jsonRequest, listener, errorListener);
		this.fragment = fragment;
	}

	/**
	 * Builds headers on every call from the current CommonApplication.authToken plus gzip
	 * encoding. Only the header names are logged, not the token value.
	 */
	@Override
	public Map<String, String> j() {
		HashMap<String, String> headers = new HashMap<String, String>();
		headers.put("X-Authorization", CommonApplication.authToken);
		ac.a = true;
		headers.put("Accept-Encoding", "gzip");
		LogUtils.log("Fragment3", "headers=" + headers.keySet());
		return headers;
	}
}
