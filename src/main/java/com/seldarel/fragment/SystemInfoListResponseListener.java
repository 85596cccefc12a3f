/*
 * Consumes one page of the system-message list. On success it turns data.list into SystemInfo
 * objects with Gson, replaces or extends the fragment's messages, stores pageCount in totalPages
 * and tells the list whether more pages remain. A 401 body code empties the screen and logs out;
 * any other code shows the expired-auth dialog. The loading dialog is hidden on every path,
 * including a JSON parse failure.
 */
package com.seldarel.fragment;

import com.android.volley.Response.Listener;
import com.seldarel.AppConstants;
import com.seldarel.modle.SystemInfo;
import com.seldarel.util.CommonDialog;
import com.seldarel.util.CommonUtils;
import com.seldarel.util.LogUtils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class SystemInfoListResponseListener implements Listener<JSONObject> {
	final SystemInfoFragment fragment;
	/**
	 * This is the page this listener was created for, and it decides between replacing and
	 * appending.
	 */
	private final int page;

	SystemInfoListResponseListener(SystemInfoFragment fragment, int page) {
		this.fragment = fragment;
		this.page = page;
	}

	@Override
	public void onResponse(JSONObject response) {
		LogUtils.log("SystemInfoActivity***消息列表***",response.toString());
		try {
			JSONObject res = new JSONObject(response.toString());
			int code = res.optInt("code");
			String message = res.optString("message");
			String time = res.optString("time");
			// The decision uses the body's code field, not the HTTP status.
			if (code == AppConstants.successCode) {
				JSONObject data = res.optJSONObject("data");
				if (data != null) {
					int pageSize = data.optInt("pageSize");
					//总页数
					fragment.totalPages = data.optInt("pageCount");
					//消息列表
					JSONArray listJa = data.optJSONArray("list");
					List<SystemInfo> systemMessages = new ArrayList<>();
					// When list is absent or empty, the messages and onMessagesLoaded are left
					// untouched and only the loading-state checks below run.
					if (listJa != null && listJa.length() > 0) {
						Gson gson = new Gson();
						for (int i = 0; i < listJa.length(); i++) {
							JSONObject item = listJa.optJSONObject(i);
							systemMessages.add(gson.fromJson(item.toString(),SystemInfo.class));
						}
						// Page 1 replaces the held messages. Later pages append and select the
						// first new row: holding 10 and loading 10 more gives 20, so
						// setSelection(20 - 10 = 10).
						if (page == 1) {
							fragment.messages.clear();
							fragment.messages.addAll(systemMessages);
						} else {
							fragment.messages.addAll(systemMessages);
							fragment.messageList.setSelection(fragment.messages
									.size()
									- systemMessages.size());
						}
						fragment.onMessagesLoaded(fragment.messages);
					}
					// 消息列表为空
					if (systemMessages.size() == 0) {
						// An empty page ends loading with false, unless the check below finds pages left.
						fragment.finishLoading(false);
					}
					// finishLoading(true) runs only while this page is below the pageCount value.
					if (page < fragment.totalPages) {
						fragment.finishLoading(true);
					}
				}
			} else if (code == 401) {
				// 列表成空
				fragment.showEmptyState();
				// The empty state is shown before the logout and the move to the login screen.
				CommonUtils.logoutAndGoLogin(fragment.getActivity());
			} else {
				CommonDialog.showAuthExpired(fragment.getActivity());
			}
		} catch (JSONException e) {
			e.printStackTrace();
		} finally {
			//处理成功、服务器异常，token失效时，隐藏loading框
			CommonDialog.hideLoading();
		}
	}
}
