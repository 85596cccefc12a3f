/*
 * JSON request for the pay-password change call. It behaves as a plain JsonObjectRequest except
 * that getHeaders supplies the authorization token and a gzip Accept-Encoding on every send.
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

class ChangePayPasswordRequest extends JsonObjectRequest{

    final ChangePayPasswordActivity activity;

    ChangePayPasswordRequest(ChangePayPasswordActivity changepaypasswordactivity, int method, String url,
                             JSONObject jsonRequest, Listener<JSONObject> listener, ErrorListener errorListener) {
        super(method, url, jsonRequest, listener,
                errorListener);
        activity = changepaypasswordactivity;
    }

    /**
     * 重写方法，填写X-Authorization请求头部信息
     */
    @Override
    public Map<String, String> getHeaders() {
        // A fresh map per call means the current CommonApplication.authToken is read when Volley
        // sends the request. Setting VolleyLog.DEBUG here also switches on Volley's global debug
        // logging.
        Map<String, String> params = new HashMap<String, String>();
        params.put("X-Authorization", CommonApplication.authToken);
        VolleyLog.DEBUG = true;
        params.put("Accept-Encoding", "gzip");
        return params;
    }
}
