/*
 * Volley success callback for RegisterActivity that reads the HTTP status from the RequestManager
 * singleton and the code field from the JSON body. Both must equal AppConstants.successCode to
 * advance; then the returned vcode is stored on the activity and the next step is shown, otherwise
 * the server message is toasted.
 */
package com.seldarel.activity;

import com.seldarel.AppConstants;
import com.seldarel.network.RequestManager;
import com.seldarel.util.LogUtils;
import com.seldarel.util.ToastUtil;

import org.json.JSONException;
import org.json.JSONObject;

class PhoneCodeResponseListener implements com.android.volley.Response.Listener {
	final RegisterActivity activity;

	PhoneCodeResponseListener(RegisterActivity registeractivity) {
		activity = registeractivity;
	}

	public void onResponse(Object response) {
		// Re-enabled here and again in finally, so the button is usable after success, a rejected
		// code or a parse failure.
		activity.nextButton.setClickable(true);
		int statusCode = RequestManager.getInstance(activity).getStatusCode();
		LogUtils.log("RegisterActivity",
				(new StringBuilder("statusCode=")).append(statusCode).toString());
		LogUtils.log("RegisterActivity",
				(new StringBuilder("result=")).append(response).toString());
		try {
			// The response is re-parsed from its string form; a body that is not a JSON object
			// throws JSONException, which is only printed.
			JSONObject result = new JSONObject(response.toString());
			int code = result.optInt("code");
			String message = result.optString("message");
			// An HTTP status equal to successCode with any other code in the body still takes the
			// toast branch.
			if (statusCode == AppConstants.successCode && code == AppConstants.successCode) {
				JSONObject data = result.optJSONObject("data");
				activity.vcode = data.optString("vcode");
				// stepIndex is advanced before showStep so the following step is the one rendered.
				activity.stepIndex++;
				activity.showStep(activity.stepIndex);
			} else {
				ToastUtil.showToast(activity, message);
			}
		} catch (JSONException jsonexception) {
			jsonexception.printStackTrace();
		} finally {
			activity.nextButton.setClickable(true);
		}
	}
}
