/*
 * JSON Volley request for the product detail that overrides only its headers, sending
 * Accept-Encoding gzip with no authorization header, and logs them.
 */
package com.seldarel.activity;

import java.util.HashMap;
import java.util.Map;

import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.VolleyLog;
import com.android.volley.Response.ErrorListener;
import com.android.volley.Response.Listener;
import com.seldarel.util.LogUtils;

import org.json.JSONObject;

/**
 * 请求头中加入Accept-Encoding
 */
class ProductDetailRequest extends JsonObjectRequest {
    final ProductDetailActivity activity;
    ProductDetailRequest(ProductDetailActivity activity, int method, String url, JSONObject jsonReques, Listener listener, ErrorListener errorListener) {
        super(method, url, jsonReques, listener, errorListener);
        this.activity = activity;
    }

    @Override
    public Map<String, String> getHeaders() {
        HashMap<String, String> headers = new HashMap<String, String>();
        // Static flag: this turns on Volley debug logging for the whole app each time headers are
        // built.
        VolleyLog.DEBUG = true;
        headers.put("Accept-Encoding", "gzip");

        // The whole map is logged because it carries only the encoding header.
        LogUtils.log("ProductDetailActivity", "headers=" + headers);
        return headers;
    }

}
