/*
 * Handles a failed card lookup. It always hides loading and re-enables the pay button. It reloads
 * the pay page when the error has no message, and it logs out when RequestManager's last status
 * code is 401. The two checks are independent, so a single error can trigger both.
 */
package com.seldarel.activity;

import com.seldarel.network.RequestManager;
import com.seldarel.util.CommonDialog;
import com.seldarel.util.CommonUtils;
import com.seldarel.util.LogUtils;

/**
 * 判断银行卡是否在支持范围内接口的错误响应监听
 */
class BankCardErrorListener implements com.android.volley.Response.ErrorListener{
	
	final PayActivity activity;
	
	BankCardErrorListener(PayActivity activity){
		this.activity = activity;
	}

	@Override
	public void onErrorResponse(com.android.volley.VolleyError error) {
		CommonDialog.hideLoading();
		activity.payButton.setClickable(true);
		
		if(error.getMessage() == null) {
			activity.requestPayPage();
		}
		
		// The status code comes from the shared RequestManager singleton, not from the
		// VolleyError.
		int statusCode = RequestManager.getInstance(activity).getStatusCode();
		if(statusCode == 401) {
			CommonUtils.logout(activity);
		}
		
		LogUtils.log("PayActivity", "statusCode="+statusCode);
		LogUtils.log("PayActivity", "onErrorResponse, error="+error.getMessage());
	}
	
}
