/*
 * Volley JSON request that InvestCalculateActivity uses for the interest calculation. Its only
 * difference from a plain JsonObjectRequest is the headers it builds, and it carries no
 * X-Authorization header.
 */
package com.seldarel.activity;

import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.VolleyLog;
import com.android.volley.Response.ErrorListener;
import com.android.volley.Response.Listener;
import com.seldarel.util.LogUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

class CalculatorRequest extends JsonObjectRequest {
    final InvestCalculateActivity activity;

    CalculatorRequest(InvestCalculateActivity activity, int method, String url, JSONObject body, Listener listener, ErrorListener errorListener) {
        super(method, url, body, listener, errorListener);
        this.activity = activity;
    }

    @Override
    public Map<String, String> getHeaders() {
        HashMap headers = new HashMap();
        // VolleyLog.DEBUG is a static flag, so every header build switches on Volley debug logging
        // for the whole process.
        VolleyLog.DEBUG = true;
        headers.put("Accept-Encoding", "gzip");
        // The full map is logged because it holds only the encoding header.
        LogUtils.log("InvestCalculateActivity", "headers=" + headers);
        return headers;
    }
}
