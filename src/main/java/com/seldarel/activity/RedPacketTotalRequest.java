package com.seldarel.activity;

import com.seldarel.CommonApplication;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

//Request body类型为JSON格式
@SuppressWarnings("rawtypes")
class RedPacketTotalRequest extends com.a.a.a.y {

	final MyRedPacketActivity activity;
	RedPacketTotalRequest(MyRedPacketActivity activity, int method,
	                      String url, JSONObject jsonRequest,
	                      com.a.a.x listener, com.a.a.w errorListener) {
		super(method, url, jsonRequest, listener, errorListener);
		this.activity = activity;
	}
	
	@Override
	public Map<String, String> j() {
		Map<String, String> headers = new HashMap<String, String>();
		headers.put("X-Authorization", CommonApplication.authToken);
		com.a.a.ac.a = true;
		headers.put("Accept-Encoding", "gzip");
		return headers;
	}
}
