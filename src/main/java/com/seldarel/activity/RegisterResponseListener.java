/*
 * Volley success callback for registration submit. On the success HTTP status it takes userName
 * and token from data and makes the token the app-wide CommonApplication.authToken, which
 * AuthorizedRequest puts in its headers. It then stores the encrypted token, the hex secret key
 * and the user name through PreferenceUtils and advances the step. Any other status shows the
 * server message, and finally re-enables submitButton on every path.
 */
package com.seldarel.activity;

import com.seldarel.AppConstants;
import com.seldarel.CommonApplication;
import com.seldarel.network.RequestManager;
import com.seldarel.util.CommonUtils;
import com.seldarel.util.CryptoUtils;
import com.seldarel.util.LogUtils;
import com.seldarel.util.PreferenceUtils;

import org.json.JSONException;
import org.json.JSONObject;

class RegisterResponseListener implements com.android.volley.Response.Listener {
	final RegisterActivity activity;

	RegisterResponseListener(RegisterActivity registeractivity) {
		activity = registeractivity;
	}

	public void onResponse(Object response) {
		int statusCode = RequestManager.getInstance(activity).getStatusCode();
		LogUtils.log("RegisterActivity",
				(new StringBuilder("statusCode=")).append(statusCode).toString());
		LogUtils.log("RegisterActivity",
				(new StringBuilder("response=")).append(response).toString());
		try {
			JSONObject result = new JSONObject(response.toString());
			if (statusCode == AppConstants.successCode) {
				JSONObject data = result.optJSONObject("data");
				// A success status without a data object leaves the step unchanged and shows no
				// message.
				if (data != null) {
					data.optString("userId");
					String userName = data.optString("userName");
					activity.token = data.optString("token");
					// Set before the preference writes, so requests sent from now on carry the
					// token even if storing it fails.
					CommonApplication.authToken = activity.token;
					// Encryption failure is caught here alone, so the token is then not stored,
					// while the key, name and step change still go ahead.
					try {
						PreferenceUtils.putString(activity,
								AppConstants.tokenKey,
								CryptoUtils.encryptString(activity.token,
										activity.secretKey));
					} catch (Exception _ex) {
						_ex.printStackTrace();
					}
					// The secret key is stored hex-encoded through CryptoUtils.toHex under its own
					// key.
					PreferenceUtils.putString(activity,
							AppConstants.secretKeyName,
							CryptoUtils.toHex(activity.secretKey));
					PreferenceUtils.putString(activity,
							AppConstants.userNameKey, userName);
					LogUtils.log("RegisterActivity",
							(new StringBuilder("Config.USERNAME=")).append(userName)
									.toString());
					// userName is put on the activity before showStep runs for the new step.
					activity.stepIndex++;
					activity.userName = userName;
					activity.showStep(activity.stepIndex);
				}
			} else {
				String message = result.optString("message");
				CommonUtils.showMessage(activity, message);
			}
			return;
		} catch (JSONException jsonexception) {
			jsonexception.printStackTrace();
			return;
		} finally {
			activity.submitButton.setClickable(true);
		}
	}
}
