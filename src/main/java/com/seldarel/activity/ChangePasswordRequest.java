/*
 * Volley JSON request used by ChangePasswordActivity that behaves as a plain JsonObjectRequest
 * except for the headers sent with every call.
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

class ChangePasswordRequest extends JsonObjectRequest{


    final ChangePasswordActivity activity;

    ChangePasswordRequest(ChangePasswordActivity changepasswordactivity, int method, String url, JSONObject jsonRequest,
                          Listener<JSONObject> listener, ErrorListener errorListener) {
        super(method, url, jsonRequest, listener,errorListener);
        activity = changepasswordactivity;
    }

    @Override
    public Map<String, String> getHeaders() {
        // A new map is built on each call, so the token in CommonApplication.authToken is read
        // when Volley sends the request, not when the request is constructed.
        Map<String, String> params = new HashMap<String, String>();
        params.put("X-Authorization", CommonApplication.authToken);
        // Setting this turns on Volley's global debug logging each time headers are built.
        VolleyLog.DEBUG = true;
        params.put("Accept-Encoding", "gzip");
        return params;
    }
}
