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

	public void onResponse(Object s) {
		activity.verifyIdButton.setClickable(true);
		int i = RequestManager.getInstance(activity).getStatusCode();
		LogUtils.log("RegisterActivity",
				(new StringBuilder("statusCode=")).append(i).toString());
		LogUtils.log("RegisterActivity",
				(new StringBuilder("response=")).append(s).toString());
		try {
			JSONObject jsonobject1 = new JSONObject(s.toString());
			Log.i("***实名认证***", jsonobject1.toString());
			if (i == AppConstants.successCode) {
				JSONObject jsonobject = jsonobject1.optJSONObject("data");
				if (jsonobject != null) {
					jsonobject.optString("IDCard");
					activity.stepIndex++;
					activity.showStep(activity.stepIndex);
					return;
				}
			} else {
				String s1 = jsonobject1.optString("message");
				if (!TextUtils.isEmpty(s1)) {
					if (s1.contains("["))
						s1 = s1.replace("[", "");
					if (s1.contains("]"))
						s1 = s1.replace("]", "");
					if (s1.contains("\""))
						s1 = s1.replace("\"", "");
					ToastUtil.showToast(activity, s1);
				}
			}
			return;
		} catch (JSONException jsonexception) {
			jsonexception.printStackTrace();
			return;
		} finally {
			activity.verifyIdButton.setClickable(true);
		}
	}
}
