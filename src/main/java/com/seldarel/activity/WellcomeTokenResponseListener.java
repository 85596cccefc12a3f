/*
 * Checks the welcome-screen token reply using the HTTP status that RequestManager recorded, not
 * the body's code. A success status does nothing more, 401 clears the stored login data, and any
 * other status shows the body's message as a toast. The loading dialog is hidden in every case.
 */
package com.seldarel.activity;

import android.content.Context;

import com.seldarel.AppConstants;
import com.seldarel.network.RequestManager;
import com.seldarel.util.CommonDialog;
import com.seldarel.util.CommonUtils;
import com.seldarel.util.LogUtils;
import com.seldarel.util.ToastUtil;

import org.json.JSONException;
import org.json.JSONObject;

class WellcomeTokenResponseListener implements com.android.volley.Response.Listener {
	private final Context context;

	WellcomeTokenResponseListener(Context context) {
		super();
		this.context = context;
	}

	@Override
	public void onResponse(Object response) {
		int statusCode = RequestManager.getInstance(context).getStatusCode();
		LogUtils.log("WellcomeActivity", "statusCode=" + statusCode);
		LogUtils.log("WellcomeActivity", "\u767b\u5f55-token\u9a8c\u8bc1:result=" + response);

		JSONObject resultJSONObject;
		try {
			// Parsing comes before the status check, so a non-JSON body skips both branches and
			// only prints the exception.
			resultJSONObject = new JSONObject(response.toString());
			if (statusCode != AppConstants.successCode) {
				if (statusCode == 401) {
					CommonUtils.clearLoginData(context);
				} else {
					String message = resultJSONObject.optString("message");
					ToastUtil.showToast(context, message);
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}finally{
			CommonDialog.hideLoading();
		}
	}
}
