/*
 * A JSON Volley request that replaces the default headers with two entries: the X-Authorization
 * token from CommonApplication and a gzip Accept-Encoding.
 */
package com.seldarel.fragment;

import com.seldarel.CommonApplication;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * 带token的请求
 */
class AuthorizedRequest extends com.android.volley.toolbox.JsonObjectRequest {

    final AccountFragment fragment;

    AuthorizedRequest(AccountFragment fragment, int method, String url, JSONObject jsonRequest,
                      com.android.volley.Response.Listener<JSONObject> listener,
                      com.android.volley.Response.ErrorListener errorListener) {
        super(method, url, jsonRequest, listener, errorListener);
        this.fragment = fragment;
    }

    @Override
    public Map<String, String> getHeaders() {
        HashMap<String, String> headers = new HashMap<String, String>();
        // The token is read each time Volley asks for headers, not when the request is built, so a
        // token set after construction is still sent.
        headers.put("X-Authorization", CommonApplication.authToken);
        // 加上压缩格式
        com.android.volley.VolleyLog.DEBUG = true;
        headers.put("Accept-Encoding", "gzip");
        return headers;
    }
}
