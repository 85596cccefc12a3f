/*
 * Volley success callback for real-name verification. The HTTP status from RequestManager picks
 * the path: on successCode with a data object the registration moves one step forward, and on any
 * other status the server message is cleaned up and toasted.
 */
package com.seldarel.activity;

import android.text.TextUtils;
import android.util.Log;

import com.seldarel.AppConstants;
import com.seldarel.network.RequestManager;
import com.seldarel.util.LogUtils;
import com.seldarel.util.ToastUtil;

import org.json.JSONException;
import org.json.JSONObject;

class RealNameResponseListener implements com.android.volley.Response.Listener {
	final RegisterActivity activity;

	RealNameResponseListener(RegisterActivity registeractivity) {
		activity = registeractivity;
	}

	public void onResponse(Object response) {
		activity.verifyIdButton.setClickable(true);
		int statusCode = RequestManager.getInstance(activity).getStatusCode();
		LogUtils.log("RegisterActivity",
				(new StringBuilder("statusCode=")).append(statusCode).toString());
		LogUtils.log("RegisterActivity",
				(new StringBuilder("response=")).append(response).toString());
		try {
			JSONObject result = new JSONObject(response.toString());
			Log.i("***实名认证***", result.toString());
			// Only the HTTP status is checked, not the code field in the body; a success status
			// without a data object changes nothing visible.
			if (statusCode == AppConstants.successCode) {
				JSONObject data = result.optJSONObject("data");
				if (data != null) {
					data.optString("IDCard");
					activity.stepIndex++;
					activity.showStep(activity.stepIndex);
					return;
				}
			} else {
				// Brackets and double quotes are stripped, e.g. ["bad id"] becomes bad id, so a
				// message sent as a JSON array reads as plain text.
				String message = result.optString("message");
				// An empty or missing message shows no toast at all.
				if (!TextUtils.isEmpty(message)) {
					if (message.contains("["))
						message = message.replace("[", "");
					if (message.contains("]"))
						message = message.replace("]", "");
					if (message.contains("\""))
						message = message.replace("\"", "");
					ToastUtil.showToast(activity, message);
				}
			}
			return;
		} catch (JSONException jsonexception) {
			jsonexception.printStackTrace();
			return;
		} finally {
			// finally runs on every path out of the try, including the early return after
			// showStep, so the button ends up clickable.
			activity.verifyIdButton.setClickable(true);
		}
	}
}
