/*
 * Volley JSON request for resetting the login password. Like LoginRequest, it adds no
 * X-Authorization header, only gzip Accept-Encoding. The reset is therefore sent without the
 * stored token, and the whole header map can be logged.
 */
package com.seldarel.activity;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import com.seldarel.util.LogUtils;

//Request body类型为JSON格式
@SuppressWarnings("rawtypes")
class ModifyPasswordRequest extends com.android.volley.toolbox.JsonObjectRequest {

	final ModifyPasswordActivity activity;
	ModifyPasswordRequest(ModifyPasswordActivity activity,int method, String url, JSONObject requestBody,
			com.android.volley.Response.Listener listener, com.android.volley.Response.ErrorListener errorListener) {
		super(method, url, requestBody, listener, errorListener);
		this.activity = activity;
	}
	
	@Override
	public Map<String, String> getHeaders() {
		Map<String, String> headers = new HashMap<String, String>();
		// Sets Volley's global debug flag on every header build.
		com.android.volley.VolleyLog.DEBUG = true;
		headers.put("Accept-Encoding", "gzip");
		LogUtils.log("ModifyPasswordActivity", "headers="+ headers);
		return headers;
	}
}
