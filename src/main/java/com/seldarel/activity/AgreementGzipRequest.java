/*
 * Volley JSON request for the agreement screen whose only header is Accept-Encoding: gzip; the
 * listeners given to the constructor receive the reply or the error.
 */
package com.seldarel.activity;

import com.seldarel.util.LogUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

class AgreementGzipRequest extends com.android.volley.toolbox.JsonObjectRequest {

    final AgreementActivity activity;

    AgreementGzipRequest(AgreementActivity activity, int method, String url,
            JSONObject jsonRequest, com.android.volley.Response.Listener listener, com.android.volley.Response.ErrorListener errorListener) {
        super(method, url, jsonRequest, listener, errorListener);
        this.activity = activity;
    }

    @Override
    public Map<String, String> getHeaders() {
        // This static flag is process-wide, so each header build switches on Volley's debug
        // logging for every request.
        com.android.volley.VolleyLog.DEBUG = true;
        // 如果有其他headers也放到这个map里边，例如token类的
        HashMap<String, String> headers = new HashMap<String, String>();
        headers.put("Accept-Encoding", "gzip");
        LogUtils.log("AgreementActivity", "headers=" + headers);
        return headers;
    }
}
