/*
 * Adds the cities from a reply's data array to WirteBankCardActivity's city spinner. Success with
 * cities appends them, and success with an empty array reduces the list to one new placeholder. A
 * 401 ends the session and shows the verify layout; other codes toast the message. The loading
 * dialog is never touched here.
 */
package com.seldarel.activity;

import android.view.View;

import com.android.volley.Response.Listener;
import com.seldarel.AppConstants;
import com.seldarel.modle.Info;
import com.seldarel.util.CommonDialog;
import com.seldarel.util.CommonUtils;
import com.seldarel.util.LogUtils;
import com.seldarel.util.ToastUtil;
import com.google.gson.Gson;

import org.json.JSONArray;
import org.json.JSONObject;

class SubCityResponseListener implements Listener<JSONObject> {
	final WirteBankCardActivity activity;

	SubCityResponseListener(WirteBankCardActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onResponse(JSONObject response) {
		LogUtils.log("***子级城市信息***", response.toString());
		int code;
		String message;
		code = response.optInt("code");
		message = response.optString("message");
		try {
			if (code == AppConstants.successCode) {
				JSONArray cities = response.optJSONArray("data");
				// Cities are appended to what cityList already holds. Before calling loadCities,
				// BankProvinceSelectListener resets the list to the placeholder alone.
				if (cities.length() > 0) {
					for (int index = 0; index < cities.length(); index++) {
						JSONObject city = cities
								.optJSONObject(index);
						Info info = (new Gson()).fromJson(
								city.toString(), Info.class);
						activity.cityList.add(info);
					}

					activity.cityAdapter.setInfoList(activity.cityList);
				} else {
					activity.cityList.clear();
					activity.defaultCity = new Info("", "请选择");
					activity.cityList.add(activity.defaultCity);
					activity.cityAdapter.setInfoList(activity.cityList);
				}
			} else if (code == 401) {
				CommonDialog.showAuthExpired(activity);
				CommonUtils.clearLoginData(activity.context);
				activity.contentScroll.setVisibility(View.INVISIBLE);
				activity.verifyLayout.setVisibility(View.VISIBLE);
			} else {
				ToastUtil.showToast(activity, message);
			}
		} catch (Exception exception) {
			// A missing data array throws at cities.length(). The stack trace is printed and the
			// list keeps its earlier contents.
			exception.printStackTrace();
		}
	}
}
