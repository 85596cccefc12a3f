package com.seldarel.activity;

import com.seldarel.CommonApplication;
import com.seldarel.util.LogUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

class RepaymentRecordRequest extends com.a.a.a.y {
	final RepaymentRecordActivity activity;
	RepaymentRecordRequest(RepaymentRecordActivity activity, int method, String url,
			JSONObject jsonRequest, com.a.a.x listener,
			com.a.a.w errorListener) {
		super(method, url, jsonRequest, listener, errorListener);
		this.activity = activity;
	}

	@Override
	public Map<String, String> j() {
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("X-Authorization", CommonApplication.authToken);
		com.a.a.ac.a = true;
		params.put("Accept-Encoding", "gzip");
		LogUtils.log("RepaymentRecordActivity", "headers=" + params.keySet());
		return params;
	}
}
