/*
 * Handles the card-number lookup reply for a payment made with a typed card number. When the
 * server recognizes the card, its bankCode is matched against the activity's list of supported
 * bank cards, and a match moves on to requestOrder with the same amount and card number. Every
 * other outcome hides the loading dialog and re-enables the pay button so the user can retry,
 * except a 401 code, which shows the no-network view and logs the user out.
 */
package com.seldarel.activity;

import com.seldarel.AppConstants;
import com.seldarel.util.CommonDialog;
import com.seldarel.util.CommonUtils;
import com.seldarel.util.LogUtils;
import com.seldarel.util.ToastUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 判断银行卡是否在支持范围内
 */
class BankCardCallback implements com.android.volley.Response.Listener<JSONObject>{
	/**
	 * The amount and card number come from the click in PayClickListener and are passed on
	 * unchanged to requestOrder when the bank is supported.
	 */
	final PayActivity activity;
	private final String amount;
	private final String cardNo;
	
	BankCardCallback(PayActivity activity, String amount, String cardNo){
		this.activity = activity;
		this.amount = amount;
		this.cardNo = cardNo;
	}

	@Override
	public void onResponse(JSONObject response) {
		LogUtils.log("PayActivity", "response : " + response.toString());
		try {
			// Re-parsing the response text is the only call here that can throw JSONException; the
			// catch below then restores the button and hides loading.
			JSONObject dataResponse = new JSONObject(response.toString());
			int code = dataResponse.optInt("code");
			String message = dataResponse.optString("message");
			String time = dataResponse.optString("time");
			LogUtils.log("银行卡信息", response.toString());
			if (AppConstants.successCode == code) {
				JSONObject data = dataResponse.optJSONObject("data");
				if (data != null) {
					String msg = data.optString("message");
					int type = data.optInt("type");
					if (type != 0) {//银行卡可识别
						JSONObject ListInfo = data.optJSONObject("list");
						String bankCode = ListInfo.optString("bankCode");
						String bankName = ListInfo.optString("bankName");
						// The flag is reset before the scan so it reflects only this card. If
						// bankCards is empty, the loop never runs and the flag stays false.
						activity.bankSupported = false;
						for (int i = 0; i < activity.bankCards.size(); i++) {
							if (bankCode.equals(activity.bankCards.get(i).getLlcode())) {
								activity.bankSupported = true;

								//银行支持，可以进行支付请求
								activity.payButton.setClickable(false);
								
								// The null third argument means no agreement number, unlike the
								// bound-card path in PayClickListener, which passes
								// payInfo.getNoAgree().
								activity.requestOrder(amount, cardNo, null);
								
								// Matching stops at the first supported bankCode, so requestOrder
								// is sent at most once per reply.
								break;
							}
						}
						if(!activity.bankSupported){
							CommonDialog.hideLoading();
							activity.payButton.setClickable(true);
							
							ToastUtil.showToast(activity, "手机充值暂不支持" + bankName);
						}
					} else {
						CommonDialog.hideLoading();
						activity.payButton.setClickable(true);
						
						ToastUtil.showToast(activity, msg);
					}
				} else {
					CommonDialog.hideLoading();
					activity.payButton.setClickable(true);
					
					ToastUtil.showToast(activity, message);
				}
			} else if (code == 401) {
				activity.showNoNetworkView();
				CommonUtils.logoutAndGoLogin(activity);
			} else {
				CommonDialog.hideLoading();
				activity.payButton.setClickable(true);
				
				ToastUtil.showToast(activity, message);
			}
		} catch (JSONException e) {
			activity.payButton.setClickable(true);
			CommonDialog.hideLoading();
			e.printStackTrace();
		}
	}
	
}
