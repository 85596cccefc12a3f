/*
 * Logs the system-info detail reply and re-parses it, reading the body's code, message and time
 * and, on the success code, its data object; a parse failure is printed, not rethrown.
 */
package com.seldarel.activity;

import com.seldarel.AppConstants;
import com.seldarel.util.LogUtils;

import org.json.JSONException;
import org.json.JSONObject;

class SystemInfoDetailResponseListener implements com.android.volley.Response.Listener<JSONObject> {
	final SystemInfoDetailActivity activity;
	SystemInfoDetailResponseListener(SystemInfoDetailActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onResponse(JSONObject response) {
		// The whole reply is logged before parsing, so a body that later fails to parse is still
		// recorded.
		LogUtils.log("SystemInfoDetailActivity", "response : " + response.toString());

		try {
			JSONObject resultJSONObject = new JSONObject(response.toString());
			int statusCode = resultJSONObject.optInt("code");
			String message = resultJSONObject.optString("message");
			String time = resultJSONObject.optString("time");
			if (statusCode == AppConstants.successCode) {
				JSONObject data = resultJSONObject.optJSONObject("data");
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
}
