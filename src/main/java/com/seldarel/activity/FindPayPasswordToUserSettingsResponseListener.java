/*
 * Pre-fills the phone for the pay-password reset from the user-settings reply. On success, a
 * usable phone is stored in the activity, shown in the field, locked, and marked with phoneLocked.
 * A 401 clears login data and shows the login prompt. Other codes show the message. All branches
 * hide the loading dialog.
 */
package com.seldarel.activity;

import android.view.View;

import com.android.volley.Response.Listener;
import com.seldarel.AppConstants;
import com.seldarel.util.CommonDialog;
import com.seldarel.util.CommonUtils;
import com.seldarel.util.LogUtils;
import com.seldarel.util.ToastUtil;

import org.json.JSONObject;

class FindPayPasswordToUserSettingsResponseListener implements Listener<JSONObject> {
	final FindPayPasswordToActivity activity;

	FindPayPasswordToUserSettingsResponseListener(FindPayPasswordToActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResponse(JSONObject result) {
		LogUtils.log("***找回交易密码获取用户设置***", "result=" + result);
		int code = result.optInt("code");
		String message = result.optString("message");
		if (code == AppConstants.successCode) {
			JSONObject data = result.optJSONObject("data");
			// A phone that reads as the text "null" leaves the field editable. Any other value
			// fills and locks it.
			if (!data.optString("phone").equals("null")) {
				activity.phone = data.optString("phone");
				activity.phoneInput.setText(activity.phone);
				activity.phoneInput.setEnabled(false);
				// The countdown handler reads phoneLocked to keep the field disabled after
				// re-enabling the inputs.
				activity.phoneLocked = true;
			}
			CommonDialog.hideLoading();
		} else if(code == 401) {
			CommonUtils.clearLoginData(activity);
			activity.contentLayout.setVisibility(View.INVISIBLE);
			activity.loginPromptLayout.setVisibility(View.VISIBLE);
			CommonDialog.hideLoading();
		} else {
			ToastUtil.showToast(activity, message);
			CommonDialog.hideLoading();
		}
	}
}
