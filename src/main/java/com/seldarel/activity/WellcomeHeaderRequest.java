package com.seldarel.activity;

import com.a.a.ac;
import com.a.a.w;
import com.a.a.x;
import com.a.a.a.y;
import com.seldarel.util.LogUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Request made for WellcomeActivity; unlike the bank-card requests in this package, it sends no
 * X-Authorization header.
 */
class WellcomeHeaderRequest extends y {
	final WellcomeActivity activity;

	WellcomeHeaderRequest(WellcomeActivity activity, int method, String url,
			JSONObject body, x listener, w errorListener) {
		super(method, url, body, listener, errorListener);
		this.activity = activity;
	}

	@Override
	public Map<String, String> j() {
		HashMap headers;
		// A new map is built on every call, so no header set here carries over to another request.
		headers = new HashMap();
		ac.a = true;
		headers.put("Accept-Encoding", "gzip");
		LogUtils.log("WellcomeActivity","headers=" + headers);
		return headers;
	}
}
