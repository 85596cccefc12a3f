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

class MenuLeftRequest extends y {
	final MenuLeftFragment fragment;

	MenuLeftRequest(MenuLeftFragment fragment,
							 int method, String url, JSONObject jsonRequest,
							 x<JSONObject> listener, w errorListener) {
		super(method, url, jsonRequest, listener, errorListener);
		this.fragment = fragment;
	}

	/**
	 * Headers are rebuilt on each call from the current CommonApplication.authToken, plus gzip.
	 * The log shows header names only, not the token.
	 */
	@Override
	public Map<String, String> j() {
		HashMap<String, String> headers = new HashMap<String, String>();
		headers.put("X-Authorization", CommonApplication.authToken);
		ac.a = true;
		headers.put("Accept-Encoding", "gzip");
		LogUtils.log("MenuLeftFragment", "headers=" + headers.keySet());
		return headers;
	}
}
