/*
 * JSON request that AccountFragment.requestAccountInfo() sends. It differs from AccountAuthRequest
 * only in logging header names under the account screen's tag. The fragment reference is stored,
 * but getHeaders() does not read it.
 */
package com.seldarel.fragment;

import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.VolleyLog;
import com.android.volley.Response.ErrorListener;
import com.android.volley.Response.Listener;
import com.seldarel.CommonApplication;
import com.seldarel.util.LogUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

// 带登陆信息的请求
class AccountHeaderLogRequest extends JsonObjectRequest {
	final AccountFragment fragment;

	AccountHeaderLogRequest(AccountFragment fragment, int method, String url,
			JSONObject jsonRequest, Listener<JSONObject> listener,
			ErrorListener errorListener) {
		super(method, url, jsonRequest, listener, errorListener);
		this.fragment = fragment;
	}

	/**
	 * Builds headers on every call from the current CommonApplication.authToken plus gzip
	 * encoding. Only the header names are logged, not the token value.
	 */
	@Override
	public Map<String, String> getHeaders() {
		HashMap<String, String> headers = new HashMap<String, String>();
		// A null authToken is stored as a null map value. refreshData() only calls
		// requestAccountInfo() once the token is non-null.
		headers.put("X-Authorization", CommonApplication.authToken);
		// Static flag, so every getHeaders() call turns on Volley debug logging process-wide.
		VolleyLog.DEBUG = true;
		headers.put("Accept-Encoding", "gzip");
		LogUtils.log("Fragment3", "headers=" + headers.keySet());
		return headers;
	}
}
