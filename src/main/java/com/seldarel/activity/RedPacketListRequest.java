/*
 * Volley JSON request that MyRedPacketActivity uses for red packet list pages. Each header build
 * adds CommonApplication.authToken as X-Authorization and asks for gzip. Only the header names are
 * logged, under the list's own tag.
 */
package com.seldarel.activity;

import com.seldarel.CommonApplication;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import com.seldarel.util.LogUtils;

//Request body类型为JSON格式
@SuppressWarnings("rawtypes")
class RedPacketListRequest extends com.android.volley.toolbox.JsonObjectRequest {

	final MyRedPacketActivity activity;
	RedPacketListRequest(MyRedPacketActivity activity,int method, String url, JSONObject requestBody,
			com.android.volley.Response.Listener listener, com.android.volley.Response.ErrorListener errorListener) {
		super(method, url, requestBody, listener, errorListener);
		this.activity = activity;
	}
	
	@Override
	public Map<String, String> getHeaders() {
		Map<String, String> headers = new HashMap<String, String>();
		headers.put("X-Authorization",CommonApplication.authToken);
		// Sets Volley's process-wide debug flag each time the headers are built.
		com.android.volley.VolleyLog.DEBUG = true;
		headers.put("Accept-Encoding", "gzip");
		// 只记录头部名称，不输出令牌
		LogUtils.log("***红包头部***", headers.keySet()+"");
		return headers;
	}
}
