/*
 * Handles the card-ID check reply by the body's code field, and every branch hides the loading
 * dialog. Success opens FindPayPasswordToActivity and finishes this screen. A 401 shows the login
 * overlay, clears login data and swaps the content for the empty-state layout. Any other code
 * shows the server's message.
 */
package com.seldarel.activity;

import android.content.Intent;
import android.view.View;

import com.seldarel.AppConstants;
import com.seldarel.util.CommonDialog;
import com.seldarel.util.CommonUtils;
import com.seldarel.util.LogUtils;
import com.seldarel.util.ToastUtil;

import org.json.JSONObject;

class FindPayPasswordCheckResponseListener implements com.android.volley.Response.Listener<JSONObject> {
	final FindPayPasswordActivity activity;

	FindPayPasswordCheckResponseListener(FindPayPasswordActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResponse(JSONObject result) {
		LogUtils.log("***找回交易密码验证身份证***", "result=" + result);
		// optInt gives 0 when code is missing, so a reply with no code field goes to the last
		// branch unless successCode is 0.
		int code = result.optInt("code");
		String message = result.optString("message");
		if (code == AppConstants.successCode) {
			CommonDialog.hideLoading();
			Intent intent = new Intent(activity, FindPayPasswordToActivity.class);
			activity.startActivity(intent);
			// Finishing the activity keeps Back from returning to the card-ID step.
			activity.finish();
		} else if (code == 401) {
			CommonDialog.hideLoading();
			CommonDialog.showLoginOverlay(activity);
			CommonUtils.clearLoginData(activity);
			activity.emptyStateLayout.setVisibility(View.VISIBLE);
			activity.contentLayout.setVisibility(View.INVISIBLE);
		} else {
			CommonDialog.hideLoading();
			ToastUtil.showToast(activity, message);
		}
	}
}
