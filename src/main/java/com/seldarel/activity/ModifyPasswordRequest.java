package com.seldarel.activity;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import com.seldarel.util.LogUtils;

//Request body类型为JSON格式
@SuppressWarnings("rawtypes")
class ModifyPasswordRequest extends com.a.a.a.y {

	final ModifyPasswordActivity activity;
	ModifyPasswordRequest(ModifyPasswordActivity activity,int method, String url, JSONObject requestBody,
			com.a.a.x listener, com.a.a.w ErrorListener) {
		super(method, url, requestBody, listener, ErrorListener);
		this.activity = activity;
	}
	
	@Override
	public Map<String, String> j() {
		Map<String, String> headers = new HashMap<String, String>();
		com.a.a.ac.a = true;
		headers.put("Accept-Encoding", "gzip");
		LogUtils.log("ModifyPasswordActivity", "headers="+ headers);
		return headers;
	}
}
