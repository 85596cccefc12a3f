/*
 * Volley success callback that, on a success code, stores data.ticketTotalMoney on
 * RedPacketTicketActivity and shows it in totalText followed by 元; any other code changes nothing.
 */
package com.seldarel.activity;

import com.seldarel.AppConstants;
import com.seldarel.util.LogUtils;

import org.json.JSONObject;

class TicketTotalCallback implements com.android.volley.Response.Listener<JSONObject> {
	final RedPacketTicketActivity activity;

	TicketTotalCallback(RedPacketTicketActivity activity) {
		this.activity = activity;
	}

	public void onResponse(JSONObject response) {
		LogUtils.log("***未使用红包券_红包总额***", response.toString());
		int code = response.optInt("code");
		response.optString("message");
		if (code == AppConstants.successCode) {
			JSONObject data = response.optJSONObject("data");
			activity.ticketTotal = data.optString("ticketTotalMoney");
			activity.totalText.setText(activity.ticketTotal + "元");
		}
	}
}
