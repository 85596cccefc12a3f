/*
 * Volley JSON request for the borrower screen whose header map holds only Accept-Encoding: gzip;
 * the constructor's listeners get the reply or error.
 */
package com.seldarel.activity;

import com.seldarel.util.LogUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

class BorrowerGzipRequest extends com.android.volley.toolbox.JsonObjectRequest {

    final BorrowerActivity activity;

    BorrowerGzipRequest(BorrowerActivity borrowerActivity, int method, String url,
            JSONObject jsonRequest, com.android.volley.Response.Listener listener, com.android.volley.Response.ErrorListener errorListener) {
        super(method, url, jsonRequest, listener, errorListener);
        this.activity = borrowerActivity;
    }

    @Override
    public Map<String, String> getHeaders() {
        // The flag is static, so every header build turns on Volley's debug logging across the
        // process.
        com.android.volley.VolleyLog.DEBUG = true;
        // 如果有其他headers也放到这个map里边，例如token类的
        HashMap<String, String> headers = new HashMap<String, String>();
        headers.put("Accept-Encoding", "gzip");
        LogUtils.log("BorrowerActivity", "headers=" + headers);
        return headers;
    }
}
