package com.seldarel.activity;

import com.a.a.a.y;
import com.a.a.ac;
import com.a.a.w;
import com.a.a.x;
import com.seldarel.CommonApplication;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

class FindPayPasswordToPhoneVerifyRequest extends y {
    final FindPayPasswordToActivity activity;

    FindPayPasswordToPhoneVerifyRequest(FindPayPasswordToActivity activity, int method, String url, JSONObject jsonRequest, x<JSONObject> listener,
                                        w errorListener) {
        super(method, url, jsonRequest, listener, errorListener);
        this.activity = activity;
    }

    @Override
    public Map<String, String> j() {
        // Headers are built fresh on each call, so the auth token is whatever CommonApplication
        // holds when the request is sent.
        Map<String, String> headers = new HashMap();
        headers.put("X-Authorization", CommonApplication.authToken);
        ac.a = true;
        headers.put("Accept-Encoding", "gzip");
        return headers;
    }
}
