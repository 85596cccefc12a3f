package com.seldarel.fragment;

import com.a.a.a.y;
import com.a.a.ac;
import com.a.a.w;
import com.a.a.x;
import com.seldarel.CommonApplication;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Sends the same headers as Fragment3HeaderLogRequest without logging. The token is read at call
 * time, so a later login is picked up.
 */
class Fragment3AuthRequest extends y {
	final Fragment3 fragment;

	Fragment3AuthRequest(Fragment3 fragment, int method, String url,
			JSONObject jsonRequest, x<JSONObject> listener,
			w errorListener) {
		super(method, url, jsonRequest, listener, errorListener);
		this.fragment = fragment;
	}

	@Override
	public Map<String, String> j() {
		HashMap<String, String> headers = new HashMap<String, String>();
		headers.put("X-Authorization", CommonApplication.authToken);
		ac.a = true;
		headers.put("Accept-Encoding", "gzip");
		return headers;
	}
}
