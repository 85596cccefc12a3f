/*
 * A JSON Volley request whose headers carry the X-Authorization token from CommonApplication and a
 * gzip Accept-Encoding, the same pair that AuthorizedRequest sends.
 */
package com.seldarel.fragment;

import com.seldarel.CommonApplication;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * 带token的请求
 */
class TokenRequest extends com.android.volley.toolbox.JsonObjectRequest {

    final AccountFragment fragment;

    TokenRequest(AccountFragment fragment, int method, String url, JSONObject jsonRequest, com.android.volley.Response.Listener<JSONObject> listener,
                 com.android.volley.Response.ErrorListener errorListener) {
        super(method, url, jsonRequest, listener, errorListener);
        this.fragment = fragment;
    }

    @Override
    public Map<String, String> getHeaders() {
        HashMap<String, String> headers = new HashMap<String, String>();
        // The token is read when Volley builds the headers, and each call also sets the global
        // VolleyLog.DEBUG flag.
        headers.put("X-Authorization", CommonApplication.authToken);
        // 加上压缩格式
        com.android.volley.VolleyLog.DEBUG = true;
        headers.put("Accept-Encoding", "gzip");

        return headers;
    }
}
