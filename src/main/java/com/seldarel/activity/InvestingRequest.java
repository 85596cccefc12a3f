package com.seldarel.activity;

import com.a.a.a.y;
import com.a.a.ac;
import com.a.a.w;
import com.a.a.x;
import com.seldarel.CommonApplication;
import com.seldarel.util.LogUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

class InvestingRequest extends y {
    final InvestingActivity activity;

    InvestingRequest(InvestingActivity activity, int method, String url, JSONObject body, x listener, w errorListener) {
        super(method, url, body, listener, errorListener);
        this.activity = activity;
    }

    @Override
    public Map<String, String> j() {
        HashMap headers = new HashMap();
        headers.put("X-Authorization", CommonApplication.authToken);
        ac.a = true;
        headers.put("Accept-Encoding", "gzip");
        LogUtils.log("InvestingActivity", "headers=" + headers.keySet());
        return headers;
    }
}
