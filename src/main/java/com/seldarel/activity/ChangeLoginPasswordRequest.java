/*
 * JSON request for the change login password call. Every time Volley builds its headers, the
 * current in-memory token from CommonApplication goes in as X-Authorization and gzip as
 * Accept-Encoding.
 */
package com.seldarel.activity;

import com.seldarel.CommonApplication;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

class ChangeLoginPasswordRequest extends com.android.volley.toolbox.JsonObjectRequest {

    final ChangeLoginPasswordActivity activity;

    ChangeLoginPasswordRequest(ChangeLoginPasswordActivity changeLoginPasswordActivity, int method,
            String url, JSONObject jsonRequest, com.android.volley.Response.Listener listener,
            com.android.volley.Response.ErrorListener errorListener) {
        super(method, url, jsonRequest, listener, errorListener);
        this.activity = changeLoginPasswordActivity;
    }

    @Override
    public Map<String, String> getHeaders() {
        HashMap<String, String> headers = new HashMap<String, String>();
        // The token is read when the headers are built, not when the request is constructed. If it
        // was cleared in the meantime, the map holds a null value.
        headers.put("X-Authorization", CommonApplication.authToken);
        // This switches on Volley's global debug logging, which affects every request and not only
        // this one.
        com.android.volley.VolleyLog.DEBUG = true;
        headers.put("Accept-Encoding", "gzip");
        return headers;
    }
}
