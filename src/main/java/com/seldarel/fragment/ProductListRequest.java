/*
 * A JSON Volley request for the product list whose headers hold only a gzip Accept-Encoding;
 * unlike AuthorizedRequest, no X-Authorization token is sent. Each header build also sets the
 * global VolleyLog.DEBUG flag and logs the map.
 */
package com.seldarel.fragment;

import com.seldarel.util.LogUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * 产品列表请求
 */
class ProductListRequest extends com.android.volley.toolbox.JsonObjectRequest {

    final ProductListFragment fragment;

    ProductListRequest(ProductListFragment fragment, int method, String url, JSONObject jsonRequest, com.android.volley.Response.Listener<JSONObject> listener,
                       com.android.volley.Response.ErrorListener errorListener) {
        super(method, url, jsonRequest, listener, errorListener);
        this.fragment = fragment;
    }

    @Override
    public Map<String, String> getHeaders() {
        HashMap<String, String> headers = new HashMap<String, String>();

        // 加上压缩格式
        com.android.volley.VolleyLog.DEBUG = true;
        headers.put("Accept-Encoding", "gzip");
        LogUtils.log("Fragment2", "headers=" + headers);

        return headers;
    }
}
