package com.seldarel.activity;

import com.seldarel.CommonApplication;
import com.seldarel.util.LogUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * 查询支付结果接口的请求实体
 */
class PayOrderStatusRequest extends com.a.a.a.y{
	final PayActivity activity;
	
	PayOrderStatusRequest(PayActivity activity, int method, String url, JSONObject requestBody,
			com.a.a.x<JSONObject> listener,
			com.a.a.w errorListener) {
		super(method, url, requestBody, listener, errorListener);
		this.activity = activity;
	}

	@Override
	public Map<String, String> j() {
		Map<String, String> headers = new HashMap<String, String>();
		//设置请求头
		headers.put("X-Authorization",  CommonApplication.authToken);
		com.a.a.ac.a = true;
		
		//启用压缩
		headers.put("Accept-Encoding", "gzip");
		LogUtils.log("PayActivity", "headers=" + headers.keySet());
		return headers;
	}
	
}
