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

	public void onResponse(Object s) {
		int i = RequestManager.getInstance(activity).getStatusCode();
		LogUtils.log("RegisterActivity",
				(new StringBuilder("statusCode=")).append(i).toString());
		LogUtils.log("RegisterActivity",
				(new StringBuilder("response=")).append(s).toString());
		try {
			JSONObject jsonobject1 = new JSONObject(s.toString());
			if (i == AppConstants.successCode) {
				JSONObject jsonobject = jsonobject1.optJSONObject("data");
				if (jsonobject != null) {
					jsonobject.optString("userId");
					String s1 = jsonobject.optString("userName");
					activity.token = jsonobject.optString("token");
					CommonApplication.authToken = activity.token;
					try {
						PreferenceUtils.putString(activity,
								AppConstants.tokenKey,
								CryptoUtils.encryptString(activity.token,
										activity.secretKey));
					} catch (Exception _ex) {
						_ex.printStackTrace();
					}
					PreferenceUtils.putString(activity,
							AppConstants.secretKeyName,
							CryptoUtils.toHex(activity.secretKey));
					PreferenceUtils.putString(activity,
							AppConstants.userNameKey, s1);
					LogUtils.log("RegisterActivity",
							(new StringBuilder("Config.USERNAME=")).append(s1)
									.toString());
					activity.stepIndex++;
					activity.userName = s1;
					activity.showStep(activity.stepIndex);
				}
			} else {
				String s2 = jsonobject1.optString("message");
				CommonUtils.showMessage(activity, s2);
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
