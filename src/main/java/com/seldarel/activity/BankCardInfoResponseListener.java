/*
 * Handles the JSON reply that fills WirteBankCardActivity's bank-card form. On success it shows
 * the holder's real name and loads the bank and area choices into their lists and spinner
 * adapters. A 401 reply ends the session and swaps the form for the verify layout. Any other code
 * shows the server message as a toast, and the finally block hides the loading dialog on every
 * path.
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

import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONObject;

class BankCardInfoResponseListener implements Listener<JSONObject> {
	final WirteBankCardActivity activity;

	BankCardInfoResponseListener(WirteBankCardActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onResponse(JSONObject response) {
		LogUtils.log("***取现完整银行卡信息***", response.toString());
		try {
			int code = response.optInt("code");
			String message = response.optString("message");
			if (code == AppConstants.successCode) {
				JSONObject data = response.optJSONObject("data");
				JSONObject banks = data.optJSONObject("bankList");
				JSONArray areas = data.optJSONArray("areasList");
				JSONObject realName = data.optJSONObject("realName");
				// The real name is kept on the activity as well as shown in the holder field.
				activity.realName = realName.optString("realname");
				activity.holderNameText.setText(activity.realName);
				// bankList maps each bank id to its display name; a reload replaces the entries
				// after the placeholder.
				activity.bankList.subList(1, activity.bankList.size()).clear();
				// Spinner order follows the order of banks.keys(). Each key becomes an Info id,
				// and its string value becomes the name.
				for (Iterator iterator = banks.keys(); iterator
						.hasNext();) {
					// Bank entries go into bankList.
					String bankId = (String) iterator.next();
					Info info = new Info(bankId,
							banks.optString(bankId));
					activity.bankList.add(info);
				}

				activity.bankAdapter.setInfoList(activity.bankList);
				// Index 0 is kept as the placeholder, so provinceList must hold at least that
				// entry. On an empty list subList(1, 0) throws, and the catch below swallows it.
				activity.provinceList.subList(1, activity.provinceList.size()).clear();
				// Gson maps each area object's fields onto a new Info.
				int j = 0;
				while (j < areas.length()) {
					JSONObject area = areas.optJSONObject(j);
					Info areaInfo = (new Gson()).fromJson(area
							.toString(), Info.class);
					// Area entries go into provinceList, which BankProvinceSelectListener indexes by
					// spinner position.
					activity.provinceList.add(areaInfo);
					j++;
				}
				activity.provinceAdapter.setInfoList(activity.provinceList);
				// cityList is only re-bound here. It gets its entries once an area is picked, when
				// BankProvinceSelectListener calls loadCities.
				activity.cityAdapter.setInfoList(activity.cityList);
			} else if (code == 401) {
				CommonDialog.showAuthExpired(activity);
				CommonUtils.clearLoginData(activity.context);
				activity.contentScroll.setVisibility(View.INVISIBLE);
				activity.verifyLayout.setVisibility(View.VISIBLE);
			} else {
				ToastUtil.showToast(activity, message);
			}
		} catch (Exception exception) {
			// A success reply without data, bankList or realName throws a NullPointerException
			// that is dropped here. The lists may then be left partly refilled.
			return;
		}
		finally {
			CommonDialog.hideLoading();
		}
	}
}
