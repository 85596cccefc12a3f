/*
 * Volley JSON request for InvestRecordActivity's records list. It always sends gzip
 * Accept-Encoding, and it attaches X-Authorization only when a session token exists, so the
 * request can still be built without one.
 */
package com.seldarel.activity;

import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.VolleyLog;
import com.android.volley.Response.ErrorListener;
import com.android.volley.Response.Listener;
import com.seldarel.CommonApplication;
import com.seldarel.util.LogUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

class InvestRecordRequest extends JsonObjectRequest {
    final InvestRecordActivity activity;

    InvestRecordRequest(InvestRecordActivity activity, int method, String url, JSONObject body, Listener listener, ErrorListener errorListener) {
        super(method, url, body, listener, errorListener);
        this.activity = activity;
    }

    @Override
    public Map<String, String> getHeaders() {
        HashMap headers = new HashMap();
        // When the token is null, the request has no X-Authorization header at all rather than one
        // with a null value.
        if (CommonApplication.authToken != null) {
            headers.put("X-Authorization", CommonApplication.authToken);
        }

        // DEBUG is a static Volley flag, so setting it turns on debug logging for every request.
        VolleyLog.DEBUG = true;
        headers.put("Accept-Encoding", "gzip");
        // Only the header names are logged.
        LogUtils.log("InvestRecordActivity", "headers=" + headers.keySet());
        return headers;
    }
}
