/*
 * JSON request that submits a withdrawal from the withdraw screen. Each header build adds the
 * in-memory token as X-Authorization and asks for gzip-encoded replies.
 */
package com.seldarel.activity;

import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.VolleyLog;
import com.android.volley.Response.ErrorListener;
import com.android.volley.Response.Listener;
import com.seldarel.CommonApplication;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Request carrying the authorization token header.
 */
class GetMoneyWithdrawRequest extends JsonObjectRequest {

    final GetMoneyActivity activity;

    GetMoneyWithdrawRequest(GetMoneyActivity activity, int method, String url,
                         JSONObject jsonRequest, Listener<JSONObject> listener,
                         ErrorListener errorListener) {
        super(method, url, jsonRequest, listener, errorListener);
        this.activity = activity;
    }

    // request headers
    @Override
    public Map<String, String> getHeaders() {
        HashMap<String, String> headers = new HashMap<String, String>();
        // If CommonApplication.authToken is null when Volley calls this, the X-Authorization entry
        // holds null.
        headers.put("X-Authorization", CommonApplication.authToken);
        // Setting VolleyLog.DEBUG here turns on debug logging for every request in the process,
        // not just withdrawals.
        VolleyLog.DEBUG = true;
        headers.put("Accept-Encoding", "gzip");
        return headers;
    }
}
