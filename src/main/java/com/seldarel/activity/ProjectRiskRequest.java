/*
 * JSON Volley request for risk info that sends the login token as X-Authorization and asks for
 * gzip.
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

/**
 * 请求头中加入X-Authorization鉴权
 */
class ProjectRiskRequest extends JsonObjectRequest {
    final ProjectRiskActivity activity;
    ProjectRiskRequest(ProjectRiskActivity activity, int method, String url, JSONObject jsonReques, Listener listener, ErrorListener errorListener) {
        super(method, url, jsonReques, listener, errorListener);
        this.activity = activity;
    }

    @Override
    public Map<String, String> getHeaders() {
        HashMap<String, String> headers = new HashMap<String, String>();

        // The token is read from CommonApplication each time the headers are built, not when the
        // request object is created, so the value current at send time is used.
        headers.put("X-Authorization", com.seldarel.CommonApplication.authToken);
        // Static flag: turns on Volley debug logging for the whole app.
        VolleyLog.DEBUG = true;
        headers.put("Accept-Encoding", "gzip");
        // 只记录请求头名称，不记录鉴权令牌
        LogUtils.log("ProjectRiskActivity", "headers=" + headers.keySet());
        return headers;
    }

}
