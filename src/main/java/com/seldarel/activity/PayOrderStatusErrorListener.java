/*
 * Handles a failed pay-status query by hiding loading and logging out on a 401 status from
 * RequestManager. Unlike the other pay error listeners, it shows no toast and leaves the pay
 * button's clickable state unchanged.
 */
package com.seldarel.activity;

import com.seldarel.network.RequestManager;
import com.seldarel.util.CommonDialog;
import com.seldarel.util.CommonUtils;
import com.seldarel.util.LogUtils;

/**
 * 请求支付状态接口的错误响应监听
 */
class PayOrderStatusErrorListener implements com.android.volley.Response.ErrorListener{
	final PayActivity activity;
	
	PayOrderStatusErrorListener(PayActivity activity){
		this.activity = activity;
	}

	@Override
	public void onErrorResponse(com.android.volley.VolleyError error) {
		CommonDialog.hideLoading();
		int statusCode = RequestManager.getInstance(activity).getStatusCode();
		if(statusCode == 401) {
			CommonUtils.logout(activity);
		}
		
		LogUtils.log("PayActivity", "statusCode="+statusCode);
		LogUtils.log("PayActivity", "onErrorResponse, error="+error.getMessage());
	}
	
}
