/*
 * Handles a failed pay request. It always hides loading and re-enables the pay button. It then
 * either logs out, when RequestManager's last status code is 401, or shows the error message as a
 * toast. Unlike BankCardErrorListener, it never reloads the pay page.
 */
package com.seldarel.activity;

import com.seldarel.network.RequestManager;
import com.seldarel.util.CommonDialog;
import com.seldarel.util.CommonUtils;
import com.seldarel.util.LogUtils;
import com.seldarel.util.ToastUtil;

/**
 * 请求支付接口的错误响应监听
 */
class PayOrderErrorListener implements com.android.volley.Response.ErrorListener{
	final PayActivity activity;
	
	PayOrderErrorListener(PayActivity activity){
		this.activity = activity;
	}

	@Override
	public void onErrorResponse(com.android.volley.VolleyError error) {
		CommonDialog.hideLoading();
		activity.payButton.setClickable(true);
		int statusCode = RequestManager.getInstance(activity).getStatusCode();
		if(statusCode == 401) {
			CommonUtils.logout(activity);
		}else {
			ToastUtil.showToast(activity, error.getMessage());
		}
		
		LogUtils.log("PayActivity", "statusCode="+statusCode);
		LogUtils.log("PayActivity", "onErrorResponse, error="+error.getMessage());
	}
	
}
