/*
 * Handles the reply to a bank-card submission. A success code opens GetMoneyActivity and finishes
 * this activity, so back navigation skips the form. A 401 ends the session and swaps the form for
 * the verify layout, and any other code toasts the server message. There is no finally block, so
 * each branch hides the loading dialog itself.
 */
package com.seldarel.activity;

import android.content.Intent;
import android.view.View;

import com.android.volley.Response.Listener;
import com.seldarel.AppConstants;
import com.seldarel.util.CommonDialog;
import com.seldarel.util.CommonUtils;
import com.seldarel.util.LogUtils;
import com.seldarel.util.ToastUtil;

import org.json.JSONObject;

class BankCardSubmitResponseListener implements Listener<JSONObject> {
	final WirteBankCardActivity activity;

	BankCardSubmitResponseListener(WirteBankCardActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onResponse(JSONObject response) {
		LogUtils.log("***提交银行卡信息***", response.toString());
		// optInt gives 0 when "code" is missing.
		int code = response.optInt("code");
		String message = response.optString("message");
		if (code != AppConstants.successCode) {
			if (code == 401) {
				CommonDialog.hideLoading();
				CommonDialog.showAuthExpired(activity);
				CommonUtils.clearLoginData(activity.context);
				// After login data is cleared, the form
				// is hidden and the verify layout is shown.
				activity.contentScroll.setVisibility(View.INVISIBLE);
				activity.verifyLayout.setVisibility(View.VISIBLE);
			} else {
				CommonDialog.hideLoading();
				ToastUtil.showToast(activity, message);
			}
		} else {
			CommonDialog.hideLoading();
			Intent intent = new Intent(activity, GetMoneyActivity.class);
			activity.startActivity(intent);
			activity.finish();
		}
	}
}
