/*
 * Volley JSON request for the withdrawal screen whose header map holds only Accept-Encoding gzip,
 * so no authorization header goes with it. The method, URL, JSON body and listeners pass straight
 * to JsonObjectRequest.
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
 * Request sending only the gzip Accept-Encoding header.
 */
class GetMoneyJsonRequest extends JsonObjectRequest {

    final GetMoneyActivity activity;

    GetMoneyJsonRequest(GetMoneyActivity activity, int method, String url,
                        JSONObject jsonRequest, Listener<JSONObject> listener,
                        ErrorListener errorListener) {
        super(method, url, jsonRequest, listener, errorListener);
        this.activity = activity;
    }

    // request headers
    @Override
    public Map<String, String> getHeaders() {
        // VolleyLog.DEBUG is a static switch, so setting it here turns on debug logging for every
        // Volley request in the process.
        VolleyLog.DEBUG = true;
        HashMap<String, String> headers = new HashMap<String, String>();
        headers.put("Accept-Encoding", "gzip");
        return headers;
    }
}
