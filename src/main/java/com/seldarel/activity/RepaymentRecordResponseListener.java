/*
 * Parses the repayment-record reply and hands its summary and record list to the activity. On the
 * success code it reads the remaining and paid-off periods, the remaining and received
 * principal-plus-interest and the list array from data. On a body code of 401 it hides the header,
 * shows the no-network layout and sends the user to login. The loading dialog is hidden in every
 * case through finally.
 */
package com.seldarel.activity;

import android.view.View;

import com.seldarel.AppConstants;
import com.seldarel.util.CommonDialog;
import com.seldarel.util.CommonUtils;
import com.seldarel.util.LogUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class RepaymentRecordResponseListener implements com.android.volley.Response.Listener<JSONObject> {
	final RepaymentRecordActivity activity;
	RepaymentRecordResponseListener(RepaymentRecordActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onResponse(JSONObject response) {
		LogUtils.log("RepaymentRecordActivity", "response : " + response.toString());
		try {
			// The reply is re-parsed from its string form; a JSONException here or below is only
			// printed.
			JSONObject resultJSONObject = new JSONObject(response.toString());
			int statusCode = resultJSONObject.optInt("code");
			String message = resultJSONObject.optString("message");
			String time = resultJSONObject.optString("time");
			if (statusCode == AppConstants.successCode) {
				JSONObject data = resultJSONObject.optJSONObject("data");
				// optString gives an empty string for a missing field and optJSONArray gives null
				// for a missing list; both are passed on unchanged.
				String remainPeriods = data.optString("remainPeriods");
				String payoffPeriods = data.optString("payoffPeriods");
				String remainPrincipalInterest = data.optString("remainPrincipalInterest");
				String receivedPrincipalInterest = data.optString("receivedPrincipalInterest");
				JSONArray list = data.optJSONArray("list");
				
				activity.showRepaymentInfo(remainPeriods, payoffPeriods, remainPrincipalInterest, receivedPrincipalInterest, list);

			} else if(statusCode==401){
				// The 401 here is the body's code, unlike the HTTP status that the error listener
				// checks.
				activity.headerLayout.setVisibility(View.GONE);
				activity.noNetworkLayout.setVisibility(View.VISIBLE);
				CommonUtils.logoutAndGoLogin(activity);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}finally{
			CommonDialog.hideLoading();
		}
	}
}
