/*
 * A JsonObjectRequest for HomeFragment's featured-product GET. It overrides only getHeaders, which
 * builds a new map with Accept-Encoding set to gzip on each call and logs it before returning it.
 */
package com.seldarel.fragment;

import com.seldarel.util.LogUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

class HomeProductRequest extends com.android.volley.toolbox.JsonObjectRequest {


    final HomeFragment fragment;

    HomeProductRequest(HomeFragment fragment, int method, String url, JSONObject jsonRequest, com.android.volley.Response.Listener<JSONObject> listener, com.android.volley.Response.ErrorListener errorListener) {
        super(method, url, jsonRequest, listener, errorListener);
        this.fragment = fragment;
    }

    @Override
    public Map<String, String> getHeaders() {
        // No auth token is sent here, only the gzip header, so the logged map holds nothing else.
        com.android.volley.VolleyLog.DEBUG = true;
        Map<String, String> headers = new HashMap<String, String>();
        headers.put("Accept-Encoding", "gzip");  // 添加Accept-Encoding头，请求返回压缩数据
        LogUtils.log("Fragment1", "headers=" + headers);
        return headers;
    }
}
