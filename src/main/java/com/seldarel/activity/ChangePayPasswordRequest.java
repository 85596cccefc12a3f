package com.seldarel.activity;

import com.a.a.a.y;
import com.a.a.ac;
import com.a.a.w;
import com.a.a.x;
import com.seldarel.CommonApplication;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

class ChangePayPasswordRequest extends y{

    final ChangePayPasswordActivity activity;

    ChangePayPasswordRequest(ChangePayPasswordActivity changepaypasswordactivity, int method, String url,
                             JSONObject jsonRequest, x<JSONObject> listener, w errorListener) {
        super(method, url, jsonRequest, listener,
                errorListener);
        activity = changepaypasswordactivity;
    }

    /**
     * 重写方法，填写X-Authorization请求头部信息
     */
    @Override
    public Map<String, String> j() {
        Map<String, String> params = new HashMap<String, String>();
        params.put("X-Authorization", CommonApplication.authToken);
        ac.a = true;
        params.put("Accept-Encoding", "gzip");
        return params;
    }
}
