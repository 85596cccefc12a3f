/*
 * Loads the existing card data into WirteBankInfoActivity. On success the bank name and card
 * number are shown in their views, and the area list is rebuilt behind its placeholder. Both
 * spinner adapters are then re-bound. A 401 ends the session, other codes toast the message, and
 * the finally block hides the loading dialog on every path, including a swallowed exception.
 */
package com.seldarel.activity;

import android.util.Log;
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

class BankInfoCompleteResponseListener implements Listener<JSONObject> {
	final WirteBankInfoActivity activity;

	BankInfoCompleteResponseListener(WirteBankInfoActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onResponse(JSONObject response) {
		LogUtils.log("***补全银行卡信息***", response.toString());
		try {
			int code = response.optInt("code");
			String message = response.optString("message");
			if (code == AppConstants.successCode) {
				JSONObject data = response.optJSONObject("data");
				activity.bankNameView.setText(data.optString("bankName"));
				// optString returns an empty string for a missing key, so an absent field shows as
				// blank instead of throwing.
				activity.accountView.setText(data.optString("cardNumber"));
				JSONArray areas = data.optJSONArray("areasList");
				// A reload replaces the areas after the placeholder.
				activity.provinceList.subList(1, activity.provinceList.size()).clear();
				// Gson maps each area object onto Info. A null data or areasList throws here, and
				// the catch below handles it.
				for (int j = 0; j < areas.length(); j++) {
					JSONObject area = areas.optJSONObject(j);
					Info info = (new Gson()).fromJson(area
							.toString(), Info.class);
					activity.provinceList.add(info);
				}

				Log.i("获取列表", "执行了");
				activity.provinceAdapter.setInfoList(activity.provinceList);
				// cityList is only re-bound, not reloaded. BankInfoProvinceSelectListener refills
				// it when an area is picked.
				activity.cityAdapter.setInfoList(activity.cityList);
			} else if (code == 401) {
				CommonDialog.showAuthExpired(activity.context);
				CommonUtils.clearLoginData(activity.context);
				activity.contentScroll.setVisibility(View.INVISIBLE);
				activity.verifyLayout.setVisibility(View.VISIBLE);
			} else {
				ToastUtil.showToast(activity.context, message);
			}
		} catch (Exception exception) {
			return;
		}
		finally {
			CommonDialog.hideLoading();
		}
	}
}
