/*
 * JSON object request used by the agreement screen that replaces the default header map with one
 * holding just Accept-Encoding: gzip; replies and errors go to the listeners passed in.
 */
package com.seldarel.activity;

import com.seldarel.util.LogUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

class AgreementHeaderRequest extends com.android.volley.toolbox.JsonObjectRequest {

    final AgreementActivity activity;

    AgreementHeaderRequest(AgreementActivity activity, int method, String url,
            JSONObject jsonRequest, com.android.volley.Response.Listener listener, com.android.volley.Response.ErrorListener errorListener) {
        super(method, url, jsonRequest, listener, errorListener);
        this.activity = activity;
    }

    @Override
    public Map<String, String> getHeaders() {
        // Assigning the static debug flag here turns on Volley's logging for all requests, not
        // just this one.
        com.android.volley.VolleyLog.DEBUG = true;
        // 如果有其他headers也放到这个map里边，例如token类的
        HashMap<String, String> headers = new HashMap<String, String>();
        headers.put("Accept-Encoding", "gzip");
        LogUtils.log("AgreementActivity", "headers=" + headers);
        return headers;
    }
}
