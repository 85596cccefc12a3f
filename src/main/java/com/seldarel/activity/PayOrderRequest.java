/*
 * JSON request for the pay call. It sends the session token from CommonApplication.authToken as
 * the X-Authorization header and asks for gzip responses. The header map is built fresh on every
 * getHeaders call, so the token is read when Volley sends the request, not when the request is
 * created.
 */
package com.seldarel.activity;

import com.seldarel.CommonApplication;
import com.seldarel.util.LogUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * 请求支付接口
 */
class PayOrderRequest extends com.android.volley.toolbox.JsonObjectRequest{
	final PayActivity activity;
	
	PayOrderRequest(PayActivity activity, int method, String url, JSONObject requestBody,
			com.android.volley.Response.Listener<JSONObject> listener,
			com.android.volley.Response.ErrorListener errorListener) {
		super(method, url, requestBody, listener, errorListener);
		this.activity = activity;
	}

	@Override
	public Map<String, String> getHeaders() {
		Map<String, String> headers = new HashMap<String, String>();
		//设置请求头
		headers.put("X-Authorization",  CommonApplication.authToken);
		// This sets Volley's static debug flag, which affects every request in the process, each
		// time headers are built.
		com.android.volley.VolleyLog.DEBUG = true;
		
		//启用压缩
		headers.put("Accept-Encoding", "gzip");
		// Only header names are logged, so the token value never reaches the log.
		LogUtils.log("PayActivity", "headers=" + headers.keySet());
		return headers;
	}
	
}
