package com.seldarel.activity;

import com.a.a.ac;
import com.a.a.w;
import com.a.a.x;
import com.a.a.a.y;
import com.seldarel.CommonApplication;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

class SubCityRequest extends y {
	final WirteBankCardActivity activity;

	SubCityRequest(WirteBankCardActivity activity, int method, String url,
			JSONObject body, x listener, w errorListener) {
		super(method, url, body, listener, errorListener);
		this.activity = activity;
	}

	@Override
	public Map<String, String> j() {
		HashMap<String, String> headers;
		headers = new HashMap<String, String>();
		// The token is read from CommonApplication each time the headers are built, not when the
		// request is constructed.
		headers.put("X-Authorization", CommonApplication.authToken);
		ac.a = true;
		headers.put("Accept-Encoding", "gzip");
		return headers;
	}
}
