package com.seldarel.fragment;

import com.seldarel.util.LogUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

class Fragment1ProductRequest extends com.a.a.a.y {


    final Fragment1 fragment1;

    Fragment1ProductRequest(Fragment1 fragment, int method, String url, JSONObject jsonRequest, com.a.a.x<JSONObject> listener, com.a.a.w errorListener) {
        super(method, url, jsonRequest, listener, errorListener);
        fragment1 = fragment;
    }

    @Override
    public Map<String, String> j() {
        // No auth token is sent here, only the gzip header, so the logged map holds nothing else.
        com.a.a.ac.a = true;
        Map<String, String> headers = new HashMap<String, String>();
        headers.put("Accept-Encoding", "gzip");  // 添加Accept-Encoding头，请求返回压缩数据
        LogUtils.log("Fragment1", "headers=" + headers);
        return headers;
    }
}
