/*
 * Updates the side menu's unread-message badge from a response. It checks the last HTTP status,
 * reads data.noReadMsgNum, and then shows, hides or caps the badge count. A JSON or number parse
 * failure is printed and leaves the badge as it was.
 */
package com.seldarel.fragment;

import android.view.View;

import com.android.volley.Response.Listener;
import com.seldarel.AppConstants;
import com.seldarel.network.RequestManager;
import com.seldarel.util.LogUtils;

import org.json.JSONException;
import org.json.JSONObject;

class MenuLeftResponseListener implements Listener<JSONObject> {
	final MenuLeftFragment fragment;

	MenuLeftResponseListener(MenuLeftFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onResponse(JSONObject response) {
		int statusCode = RequestManager.getInstance(fragment.getActivity()).getStatusCode();
		LogUtils.log("MenuLeftFragment", "response : " + response.toString());
		LogUtils.log("MenuLeftFragment", "statusCode : " + statusCode);
		try {
			JSONObject res = new JSONObject(response.toString());
			int code = res.optInt("code");
			String message = res.optString("message");
			String time = res.optString("time");
			// The gate is the HTTP status from RequestManager compared with
			// AppConstants.successCode; the body's code field is read but does not decide here.
			if (statusCode == AppConstants.successCode) {
				JSONObject data = res.optJSONObject("data");
				if (data != null) {
					// The null fallback lets an absent key be told apart from a present count.
					String unReadMsg = data.optString("noReadMsgNum", null);
					String turntableNum = data.optString("turntableNum", null);
					//未读信息处理
					if (unReadMsg != null) {
						// Badge rules, traced: "150" shows "99+", "0" hides the badge with GONE,
						// and "7" shows "7". A non-numeric value throws NumberFormatException,
						// which is caught below.
						int a = Integer.parseInt(unReadMsg);
						if (a > 99) {
							fragment.unreadBadge.setVisibility(View.VISIBLE);
							fragment.unreadBadge.setText("99+");
						} else {
							if (a == 0) {
								fragment.unreadBadge.setVisibility(View.GONE);
							} else {
								fragment.unreadBadge.setVisibility(View.VISIBLE);
								fragment.unreadBadge.setText(new StringBuilder().append(unReadMsg)
										.toString());
							}
						}
					} else {
						// With no count, the badge becomes INVISIBLE, which keeps its layout
						// space, unlike GONE.
						fragment.unreadBadge.setVisibility(View.INVISIBLE);
					}
					if (turntableNum != null) {
						Integer.parseInt(turntableNum);
					}
				}
			}
		} catch (JSONException | NumberFormatException e) {
			e.printStackTrace();
		}

	}
}
