/*
 * Handles the password reset reply. Success requires both the HTTP status from RequestManager and
 * the body code to equal AppConstants.successCode. On success it toasts, opens LoginActivity and
 * finishes this screen. Otherwise it toasts the server message.
 */
package com.seldarel.activity;

import android.content.Intent;

import com.seldarel.AppConstants;
import com.seldarel.network.RequestManager;
import com.seldarel.util.LogUtils;
import com.seldarel.util.ToastUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 登录密码修改之后的响应事件
 */
class ModifyPasswordResponseListener implements com.android.volley.Response.Listener<JSONObject> {

	final ModifyPasswordActivity activity;
	ModifyPasswordResponseListener(ModifyPasswordActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onResponse(JSONObject response) {
		int statusCode = RequestManager.getInstance(activity).getStatusCode();
		LogUtils.log("ModifyPasswordActivity", "response : "+response.toString());
		try {
			// The reply is parsed again from its string form. A JSONException here is only
			// printed, with no user feedback.
			JSONObject object = new JSONObject(response.toString());
			int code = object.optInt("code");
			String message = object.optString("message");
			object.optString("time");
			
			// A matching HTTP status with a different body code still counts as a failure and
			// shows the message.
			if(statusCode == AppConstants.successCode && code == AppConstants.successCode){
				ToastUtil.showToast(activity,"密码重置成功");
				Intent intent = new Intent(activity,LoginActivity.class);
				activity.startActivity(intent);
				activity.finish();
			} else {
				ToastUtil.showToast(activity,message);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
}
