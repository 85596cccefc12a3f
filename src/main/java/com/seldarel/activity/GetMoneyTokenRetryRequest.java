package com.seldarel.activity;

import com.a.a.a.y;
import com.a.a.ac;
import com.a.a.w;
import com.a.a.x;
import com.seldarel.CommonApplication;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Request carrying the authorization token header.
 */
class GetMoneyTokenRetryRequest extends y {

    final GetMoneyActivity activity;

    GetMoneyTokenRetryRequest(GetMoneyActivity activity, int method, String url,
                              JSONObject jsonRequest, x<JSONObject> listener,
                              w errorListener) {
        super(method, url, jsonRequest, listener, errorListener);
        this.activity = activity;
    }

    // request headers
    @Override
    public Map<String, String> j() {
        HashMap<String, String> headers = new HashMap<String, String>();
        headers.put("X-Authorization", CommonApplication.authToken);
        ac.a = true;
        headers.put("Accept-Encoding", "gzip");
        return headers;
    }
}
