/*
 * Handles the server's reply to the pay-result sync. Whatever ret_code says, it shows ret_msg in
 * BaseHelper's success dialog. The loading dialog is hidden in finally, even when re-parsing
 * fails.
 */
package com.seldarel.activity;

import com.seldarel.util.CommonDialog;
import com.seldarel.util.LogUtils;
import com.zenbevio.pay.utils.BaseHelper;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 向服务器请求同步支付结果接口的回调
 */
class SyncResultCallback implements com.android.volley.Response.Listener<JSONObject>{
	final PayActivity activity;
	
	SyncResultCallback(PayActivity activity){
		this.activity = activity;
	}

	@Override
	public void onResponse(JSONObject response) {
		LogUtils.log("PayActivity", "同步支付结果response : " + response.toString());
		try {
			// Re-parsing the text is the call that can throw JSONException; in that case no dialog
			// is shown, but loading is still hidden.
			JSONObject dataResponse = new JSONObject(response.toString());
			int retCode = dataResponse.optInt("ret_code");
			String retMsg = dataResponse.optString("ret_msg");
			BaseHelper.showSuccessDialog(activity, "提示", retMsg, android.R.drawable.ic_dialog_alert);
		} catch (JSONException e) {
			e.printStackTrace();
		} finally{
			CommonDialog.hideLoading();
		}
	}
	
}
