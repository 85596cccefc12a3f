/*
 * A JSON Volley request for phone authentication whose only change is its headers: it sends
 * Accept-Encoding gzip and no authorization header.
 */
package com.seldarel.activity;

import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.VolleyLog;
import com.android.volley.Response.ErrorListener;
import com.android.volley.Response.Listener;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * 请求头中加入Accept-Encoding
 */
class PhoneAuthRequest extends JsonObjectRequest {
    final PhoneAuthActivity activity;
    PhoneAuthRequest(PhoneAuthActivity activity, int method, String url, JSONObject jsonRequest, Listener listener, ErrorListener errorListener) {
        super(method, url, jsonRequest, listener, errorListener);
        this.activity = activity;
    }

    @Override
    public Map<String, String> getHeaders() {
        // VolleyLog.DEBUG is a static flag, so setting it here turns on Volley debug logging for
        // every request in the app, not just this one.
        VolleyLog.DEBUG = true;
        HashMap<String, String> headers = new HashMap<String, String>();
        // A new map is built on each call and the superclass headers are not merged in.
        headers.put("Accept-Encoding", "gzip");
        return headers;
    }

}
