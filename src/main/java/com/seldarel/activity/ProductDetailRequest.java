package com.seldarel.activity;

import java.util.HashMap;
import java.util.Map;

import com.a.a.a.y;
import com.a.a.ac;
import com.a.a.w;
import com.a.a.x;
import com.seldarel.util.LogUtils;

import org.json.JSONObject;

/**
 * 请求头中加入Accept-Encoding
 */
class ProductDetailRequest extends y {
    final ProductDetailActivity activity;
    ProductDetailRequest(ProductDetailActivity activity, int method, String url, JSONObject jsonReques, x listener, w errorListener) {
        super(method, url, jsonReques, listener, errorListener);
        this.activity = activity;
    }

    @Override
    public Map<String, String> j() {
        // Only Accept-Encoding is set and no auth token is sent, so logging the whole map exposes
        // no credential.
        HashMap<String, String> headers = new HashMap<String, String>();
        ac.a = true;
        headers.put("Accept-Encoding", "gzip");

        LogUtils.log("ProductDetailActivity", "headers=" + headers);
        return headers;
    }

}
