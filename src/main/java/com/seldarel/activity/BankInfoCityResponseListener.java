/*
 * Fills WirteBankInfoActivity's city spinner from a reply whose data is an array of city objects.
 * On success the list is rebuilt as the current defaultCity followed by each city parsed with
 * Gson. An empty array leaves only a freshly made placeholder. A 401 ends the session and shows
 * the verify layout, other codes show the message, and this listener never touches the loading
 * dialog.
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

class BankInfoCityResponseListener implements Listener<JSONObject> {
	final WirteBankInfoActivity activity;

	BankInfoCityResponseListener(WirteBankInfoActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onResponse(JSONObject response) {
		LogUtils.log("***子级城市信息***", response.toString());
		try {
			int code = response.optInt("code");
			String message = response.optString("message");
			if (code == AppConstants.successCode) {
				JSONArray cities = response.optJSONArray("data");
				if (cities.length() > 0) {
					// Clearing first keeps repeated replies from stacking cities. Index 0 is
					// always the placeholder afterwards.
					activity.cityList.clear();
					activity.cityList.add(activity.defaultCity);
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
				CommonDialog.showAuthExpired(activity.context);
				CommonUtils.clearLoginData(activity.context);
				activity.contentScroll.setVisibility(View.INVISIBLE);
				activity.verifyLayout.setVisibility(View.VISIBLE);
			} else {
				ToastUtil.showToast(activity.context, message);
			}
		} catch (Exception exception) {
			// A missing data array throws at cities.length(). The exception is swallowed and the
			// list stays unchanged.
			return;
		}
	}
}
