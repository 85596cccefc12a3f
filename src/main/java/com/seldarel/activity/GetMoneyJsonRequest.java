package com.seldarel.activity;

import com.a.a.a.y;
import com.a.a.ac;
import com.a.a.w;
import com.a.a.x;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Request sending only the gzip Accept-Encoding header.
 */
class GetMoneyJsonRequest extends y {

    final GetMoneyActivity activity;

    GetMoneyJsonRequest(GetMoneyActivity activity, int method, String url,
                        JSONObject jsonRequest, x<JSONObject> listener,
                        w errorListener) {
        super(method, url, jsonRequest, listener, errorListener);
        this.activity = activity;
    }

    // request headers
    @Override
    public Map<String, String> j() {
        ac.a = true;
        HashMap<String, String> headers = new HashMap<String, String>();
        headers.put("Accept-Encoding", "gzip");
        return headers;
    }
}
