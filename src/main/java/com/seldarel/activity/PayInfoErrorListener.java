/*
 * Error callback for the pay page info request. It hides the loading dialog first, then uses
 * RequestManager's last HTTP status to choose the follow-up. Both the status and the error message
 * are logged.
 */
package com.seldarel.activity;

import com.seldarel.network.RequestManager;
import com.seldarel.util.CommonDialog;
import com.seldarel.util.CommonUtils;
import com.seldarel.util.LogUtils;

/**
 * 充值页面信息请求错误监听
 */
class PayInfoErrorListener implements com.android.volley.Response.ErrorListener {

	final PayActivity activity;
	PayInfoErrorListener(PayActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onErrorResponse(com.android.volley.VolleyError error) {
		CommonDialog.hideLoading();
		int statusCode = RequestManager.getInstance(activity).getStatusCode();		
		// Only HTTP 401 logs the user out. Any other status switches PayActivity to its no-network
		// view.
		if(statusCode  == 401){
			CommonUtils.logout(activity);
		} else {
			activity.showNoNetworkView();
		}
		LogUtils.log("PayActivity", "statusCode="+statusCode);
		LogUtils.log("PayActivity","onErrorResponse, error="+error.getMessage());
	}
}
