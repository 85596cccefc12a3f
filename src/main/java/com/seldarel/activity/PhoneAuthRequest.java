package com.seldarel.activity;

import com.a.a.a.y;
import com.a.a.ac;
import com.a.a.w;
import com.a.a.x;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * 请求头中加入Accept-Encoding
 */
class PhoneAuthRequest extends y {
    final PhoneAuthActivity activity;
    PhoneAuthRequest(PhoneAuthActivity activity, int method, String url, JSONObject jsonReques, x listener, w errorListener) {
        super(method, url, jsonReques, listener, errorListener);
        this.activity = activity;
    }

    @Override
    public Map<String, String> j() {
        ac.a = true;
        // A new header map is built on each call. Only Accept-Encoding: gzip is sent, with no
        // X-Authorization header.
        HashMap<String, String> headers = new HashMap<String, String>();
        headers.put("Accept-Encoding", "gzip");
        return headers;
    }

}
