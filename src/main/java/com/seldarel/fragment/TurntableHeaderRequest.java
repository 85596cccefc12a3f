/*
 * JSON request for the turntable that adds, on every header lookup, an X-Authorization header
 * taken from CommonApplication.authToken and a gzip Accept-Encoding header.
 */
package com.seldarel.fragment;

import com.seldarel.CommonApplication;
import com.seldarel.util.LogUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

class TurntableHeaderRequest extends com.android.volley.toolbox.JsonObjectRequest {

    final TurntableFragment fragment;

    TurntableHeaderRequest(TurntableFragment turntableFragment, int method, String url, JSONObject jsonRequest, com.android.volley.Response.Listener<JSONObject> listener, com.android.volley.Response.ErrorListener errorListener) {
        super(method, url, jsonRequest, listener, errorListener);
        fragment = turntableFragment;
    }

    @Override
    public Map<String, String> getHeaders() {
        // A new map is built on each call, so the token is read whenever Volley asks for headers
        // rather than when the request is built.
        Map<String, String> headers = new HashMap<String, String>();
        headers.put("X-Authorization", CommonApplication.authToken);
        // This turns on Volley's global debug logging for all requests, not just this one.
        com.android.volley.VolleyLog.DEBUG = true;
        headers.put("Accept-Encoding", "gzip");  // 添加Accept-Encoding头，请求返回压缩数据
        // 只记录头的名称，不把授权令牌写进日志
        LogUtils.log("TurntableActivity", "headers=" + headers.keySet());
        return headers;
    }
}
