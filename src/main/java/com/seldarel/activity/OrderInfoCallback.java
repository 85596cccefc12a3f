/*
 * Handles the order-info reply. On success it copies the riskItem fields into PayActivity, maps
 * the whole data object into an OrderInfo with Gson, and calls startPay with the amount captured
 * at click time. A 401 code logs the user out. Other failures re-enable the pay button and show
 * the server message, except a missing data object, which only re-enables the button. Loading is
 * hidden in finally on every path, including parse errors.
 */
package com.seldarel.activity;

import com.seldarel.AppConstants;
import com.seldarel.modle.OrderInfo;
import com.seldarel.util.CommonDialog;
import com.seldarel.util.CommonUtils;
import com.seldarel.util.LogUtils;
import com.seldarel.util.ToastUtil;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

class OrderInfoCallback implements com.android.volley.Response.Listener<JSONObject>{
	final PayActivity activity;
	private final String amount;
	
	OrderInfoCallback(PayActivity activity, String amount){
		this.activity = activity;
		this.amount = amount;
	}

	@Override
	public void onResponse(JSONObject response) {
		LogUtils.log("PayActivity", "订单信息response : " + response.toString());
		try {
			JSONObject dataResponse = new JSONObject(response.toString());
			int code = dataResponse.optInt("code");
			String message = dataResponse.optString("message");
			String time = dataResponse.optString("time");
			
			if (AppConstants.successCode == code) {
				JSONObject data = dataResponse.optJSONObject("data");
				
				if (data != null) {
					// Unlike optJSONObject above, getJSONObject and getString throw JSONException
					// when riskItem or any of these keys is missing. The code then jumps to the
					// catch and startPay is skipped.
					JSONObject riskItem = data.getJSONObject("riskItem");
					activity.identifyType = riskItem.getString("userInfoIdentifyType");
					// The bind phone is optional: when it is JSON null, bindPhone and hasBindPhone
					// are left as they were.
					if (!riskItem.isNull("userInfoBindPhone")) {
						activity.bindPhone = riskItem.getString("userInfoBindPhone");
						activity.hasBindPhone = true;
					}
					activity.fullName = riskItem.getString("userInfoFullName");
					activity.idNo = riskItem.getString("userInfoIdNo");
					activity.wareCategory = riskItem.getString("frmsWareCategory");
					activity.merchantUserNo = riskItem.getString("userInfoMerchtUserno");
					activity.registerTime = riskItem.getString("userInfoDtRegister");
					activity.identifyState = riskItem.getString("userInfoIdentifyState");
					
					Gson gson = new Gson();
					// Gson maps data onto OrderInfo by field name; keys that have no matching
					// field are ignored.
					activity.orderInfo = gson.fromJson(data.toString(), OrderInfo.class);
					
					LogUtils.log("PayActivity", "orderInfo=" + activity.orderInfo);
					
					activity.startPay(amount);
				} else {
					activity.payButton.setClickable(true);
				}
			} else if (code == 401) {
				activity.showNoNetworkView();
				CommonUtils.logoutAndGoLogin(activity);
			} else {
				activity.payButton.setClickable(true);
				ToastUtil.showToast(activity, message);
			}
			
		} catch (JSONException e) {
			activity.payButton.setClickable(true);
			e.printStackTrace();
		} finally {
			CommonDialog.hideLoading();
		}
	}
	
}
