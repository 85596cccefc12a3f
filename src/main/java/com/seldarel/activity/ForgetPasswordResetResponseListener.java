/*
 * Handles the reply to verifying the phone and code for a login-password reset. On success it
 * opens ModifyPasswordActivity with the server's vcode and the phone, and finishes this screen.
 * Otherwise it shows the message field. A body that cannot be parsed is only printed.
 */
package com.seldarel.activity;

import android.content.Intent;

import com.android.volley.Response.Listener;
import com.seldarel.AppConstants;
import com.seldarel.network.RequestManager;
import com.seldarel.util.LogUtils;
import com.seldarel.util.ToastUtil;

import org.json.JSONException;
import org.json.JSONObject;

class ForgetPasswordResetResponseListener implements Listener {
	final ForgetPasswordActivity activity;

	private final String phone;

	ForgetPasswordResetResponseListener(ForgetPasswordActivity activity, String phone) {
		this.activity = activity;
		this.phone = phone;
	}

	@Override
	public void onResponse(Object response) {
		// Success needs both the status code held by RequestManager and the "code" field in the
		// body.
		int statusCode = RequestManager.getInstance(activity).getStatusCode();
		LogUtils.log("ForgetPasswordActivity", "statusCode=" + statusCode);
		LogUtils.log("ForgetPasswordActivity", "result=" + response);
		JSONObject jsonResult;
		try {
			// The listener is raw, so the response is turned back into text and reparsed into a
			// JSONObject whatever type Volley delivered.
			jsonResult = new JSONObject(response.toString());
			int code = jsonResult.optInt("code");
			if (statusCode == AppConstants.successCode && code == AppConstants.successCode) {
				// The vcode from the reply's data object is what ModifyPasswordActivity receives,
				// together with the phone captured at request time.
				String resultData = jsonResult.optJSONObject("data").optString("vcode");
				Intent intent = new Intent(activity, ModifyPasswordActivity.class);
				intent.putExtra("vcode", resultData);
				intent.putExtra("phone", phone);
				activity.startActivity(intent);
				activity.finish();
			} else {
				// A non-success status or body code shows the server's message, and the user stays
				// on this screen.
				String resultData = jsonResult.optString("message");
				ToastUtil.showToast(activity, resultData);
			}

		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
}
