/*
 * Reads bonusTotalMoney from a successful reply and stores it on the activity. When the amount is
 * nonzero, it shows the amount in totalText with two decimals and a 元 suffix. Body code 401 logs
 * the user out, and any other code toasts the message.
 */
package com.seldarel.activity;

import java.text.DecimalFormat;

import org.json.JSONObject;

import com.seldarel.AppConstants;
import com.seldarel.util.CommonUtils;
import com.seldarel.util.ToastUtil;

/**
 * 红包总金额响应监听
 */
class RedPacketTotalResponseListener implements com.android.volley.Response.Listener<JSONObject> {

	final MyRedPacketActivity activity;
	RedPacketTotalResponseListener(MyRedPacketActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResponse(JSONObject response) {
		int code = response.optInt("code");
		String message = response.optString("message");
		if(code == AppConstants.successCode ){
			JSONObject data = response.optJSONObject("data");
			activity.bonusTotal = data.optString("bonusTotalMoney");
			float bonusTotal = Float.parseFloat(activity.bonusTotal);
			// A zero total keeps activity.bonusTotal as the raw string and leaves totalText
			// untouched. A nonzero value is reformatted; for example, "12.5" becomes "12.50" and
			// is shown as "12.50元".
			if(bonusTotal != 0){
				DecimalFormat df = new DecimalFormat("0.00");
				activity.bonusTotal = df.format(bonusTotal);
				activity.totalText.setText(activity.bonusTotal+"元");
			}
		}else if(code == 401){
			activity.showNoNetwork();
			CommonUtils.logoutAndGoLogin(activity);
		}else  {
			ToastUtil.showToast(activity,message);
		}
	}
}
