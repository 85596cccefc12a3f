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

	public void onResponse(Object s) {
		activity.nextButton.setClickable(true);
		int i = RequestManager.getInstance(activity).getStatusCode();
		LogUtils.log("RegisterActivity",
				(new StringBuilder("statusCode=")).append(i).toString());
		LogUtils.log("RegisterActivity",
				(new StringBuilder("result=")).append(s).toString());
		try {
			JSONObject jsonobject = new JSONObject(s.toString());
			int code = jsonobject.optInt("code");
			String s1 = jsonobject.optString("message");
			if (i == AppConstants.successCode && code == AppConstants.successCode) {
				JSONObject jsonobject1 = jsonobject.optJSONObject("data");
				activity.vcode = jsonobject1.optString("vcode");
				activity.stepIndex++;
				activity.showStep(activity.stepIndex);
			} else {
				ToastUtil.showToast(activity, s1);
			}
		} catch (JSONException jsonexception) {
			jsonexception.printStackTrace();
		} finally {
			activity.nextButton.setClickable(true);
		}
	}
}
