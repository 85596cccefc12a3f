/*
 * Handles the reply to a bank-info update in two layers. The outer code chooses between session
 * expiry (401), a server message, or success. On success, data.type decides the outcome. Only the
 * type "true" opens GetMoneyActivity and finishes this screen; any other type toasts data.message.
 * Every branch hides the loading dialog before acting.
 */
package com.seldarel.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.android.volley.Response.Listener;
import com.seldarel.AppConstants;
import com.seldarel.util.CommonDialog;
import com.seldarel.util.CommonUtils;
import com.seldarel.util.LogUtils;
import com.seldarel.util.ToastUtil;

import org.json.JSONObject;

class BankInfoSubmitResponseListener implements Listener<JSONObject> {
	final WirteBankInfoActivity activity;

	BankInfoSubmitResponseListener(WirteBankInfoActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onResponse(JSONObject response) {
		LogUtils.log("补全银行卡信息", response.toString());
		int code = response.optInt("code");
		String message = response.optString("message");
		if (code != AppConstants.successCode) {
			if (code == 401) {
				CommonDialog.hideLoading();
				CommonDialog.showAuthExpired(activity.context);
				CommonUtils.clearLoginData(activity.context);
				activity.contentScroll.setVisibility(View.INVISIBLE);
				activity.verifyLayout.setVisibility(View.VISIBLE);
			} else {
				CommonDialog.hideLoading();
				ToastUtil.showToast(activity.context, message);
			}
		} else {
			// A missing "data" object is answered like a refusal: the dialog closes and the message shows.
			JSONObject data = response.optJSONObject("data");
			if (data != null && !TextUtils.isEmpty(data.toString())) {
				String type = data.optString("type");
				String resultMessage = data.optString("message");
				// optString gives "" for a missing type and turns a JSON boolean true into "true".
				// Either form of true passes, and anything else is treated as a refusal.
				if (type.equals("true")) {
					CommonDialog.hideLoading();
					Intent intent = new Intent(activity.context,
							GetMoneyActivity.class);
					activity.startActivity(intent);
					activity.finish();
				} else {
					CommonDialog.hideLoading();
					ToastUtil.showToast(activity.context, resultMessage);
				}
			} else {
				CommonDialog.hideLoading();
				ToastUtil.showToast(activity.context, message);
			}
		}
	}
}
