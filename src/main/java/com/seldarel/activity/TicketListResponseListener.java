/*
 * Volley success callback for one page of the ticket list, built with the page number it
 * requested. On a success code it stores pageSize and pageCount, turns each list entry into
 * RedPacketTicketMessageInfo with Gson, and replaces ticketList for page 1 or appends to it
 * otherwise before passing it to the adapter. A 401 code shows the no-network view and logs out,
 * other codes toast the message, and finally hides the loading dialog and ends list loading.
 */
package com.seldarel.activity;

import com.seldarel.AppConstants;
import com.seldarel.modle.RedPacketTicketMessageInfo;
import com.seldarel.util.CommonDialog;
import com.seldarel.util.CommonUtils;
import com.seldarel.util.LogUtils;
import com.seldarel.util.ToastUtil;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

class TicketListResponseListener implements com.android.volley.Response.Listener<JSONObject> {
	final RedPacketTicketActivity activity;
	/**
	 * The page this response answers, fixed when the request was made; it, not activity.pageIndex,
	 * decides between replacing and appending.
	 */
	private final int page;

	TicketListResponseListener(RedPacketTicketActivity activity, int page) {
		this.activity = activity;
		this.page = page;
	}

	public void onResponse(JSONObject response) {
		LogUtils.log("***未使用红包券列表***", "result=" + response);
		List list = new ArrayList();
		try {
			int code = response.optInt("code");
			String message = response.optString("message");
			if (code == AppConstants.successCode) {
				JSONObject data = response.optJSONObject("data");
				activity.responsePageSize = data.optInt("pageSize");
				// pageCount bounds later load-more calls in PageRefreshListener.onLoadMore.
				activity.pageCount = data.optInt("pageCount");
				JSONArray jsonArray = data.optJSONArray("list");
				if (jsonArray != null && jsonArray.length() > 0) {
					Gson gson = new Gson();
					for (int j = 0; j < jsonArray.length(); j++) {
						list.add(gson.fromJson(jsonArray
								.optJSONObject(j).toString(),
								RedPacketTicketMessageInfo.class));
					}
					// Page 1 replaces the list so a refresh does not duplicate rows; 10 rows on
					// page 1 then 10 on page 2 leave 20.
					if (page == 1) {
						activity.ticketList.clear();
						activity.ticketList.addAll(list);
					} else {
						activity.ticketList.addAll(list);
					}
					activity.adapter.setItems(activity.ticketList);
				} else if (page == 1) {
					activity.ticketList.clear();
					activity.adapter.setItems(activity.ticketList);
				}
				CommonDialog.hideLoading();
			} else if (code == 401) {
				CommonDialog.hideLoading();
				activity.showNoNetwork();
				CommonUtils.logoutAndGoLogin(activity);
			} else {
				CommonDialog.hideLoading();
				ToastUtil
						.showToast(activity, message);
			}
		} catch (Exception e) {
		} finally {
			CommonDialog.hideLoading();
			// stopListLoading gets false when this response added no rows, including every
			// non-success path, and true otherwise.
			if (list.size() == 0) {
				activity.stopListLoading(false);
			} else {
				activity.stopListLoading(true);
			}
			// The local list is cleared only after its items were copied into ticketList, so the
			// displayed rows are unaffected.
			list.clear();
		}
	}
}
