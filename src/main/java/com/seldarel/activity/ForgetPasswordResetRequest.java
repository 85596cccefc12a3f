package com.seldarel.activity;

import com.a.a.a.y;
import com.a.a.ac;
import com.a.a.w;
import com.a.a.x;
import com.seldarel.util.LogUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

class ForgetPasswordResetRequest extends y {
	final ForgetPasswordActivity activity;

	ForgetPasswordResetRequest(ForgetPasswordActivity activity, int method, String url, JSONObject jsonRequest, x listener,
			w errorListener) {
		super(method, url, jsonRequest, listener, errorListener);
		this.activity = activity;
	}

	@Override
	public Map<String, String> j() {
		// No X-Authorization header is added here. The headers are logged before returning.
		Map<String, String> headers = new HashMap();
		ac.a = true;
		headers.put("Accept-Encoding", "gzip");
		LogUtils.log("ForgetPasswordActivity", "headers=" + headers);
		return headers;
	}
}
