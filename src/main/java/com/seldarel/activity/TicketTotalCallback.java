package com.seldarel.activity;

import com.seldarel.AppConstants;
import com.seldarel.util.LogUtils;

import org.json.JSONObject;

class TicketTotalCallback implements com.android.volley.Response.Listener<JSONObject> {
	final RedPacketTicketActivity activity;

	TicketTotalCallback(RedPacketTicketActivity redpackettickeactivity) {
		activity = redpackettickeactivity;
	}

	public void onResponse(JSONObject jsonobject) {
		LogUtils.log("***未使用红包券_红包总额***", jsonobject.toString());
		int i = jsonobject.optInt("code");
		jsonobject.optString("message");
		if (i == AppConstants.successCode) {
			JSONObject jsonobject1 = jsonobject.optJSONObject("data");
			activity.ticketTotal = jsonobject1.optString("ticketTotalMoney");
			activity.totalText.setText((new StringBuilder(String.valueOf(activity.ticketTotal)))
					.append("元").toString());
		}
	}
}
