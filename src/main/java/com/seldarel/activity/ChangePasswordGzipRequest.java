package com.seldarel.activity;

import com.seldarel.CommonApplication;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

class ChangePasswordGzipRequest extends com.a.a.a.y {

    final ChangeLoginPasswordActivity activity;

    ChangePasswordGzipRequest(ChangeLoginPasswordActivity changeLoginPasswordActivity, int method,
            String url, JSONObject jsonRequest, com.a.a.x listener,
            com.a.a.w errorListener) {
        super(method, url, jsonRequest, listener, errorListener);
        this.activity = changeLoginPasswordActivity;
    }

    @Override
    public Map<String, String> j() {
        HashMap<String, String> headers = new HashMap<String, String>();
        headers.put("X-Authorization", CommonApplication.authToken);
        com.a.a.ac.a = true;
        headers.put("Accept-Encoding", "gzip");
        return headers;
    }
}
