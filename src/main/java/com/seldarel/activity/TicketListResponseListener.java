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
	private final int page;

	TicketListResponseListener(RedPacketTicketActivity redpackettickeactivity, int i) {
		activity = redpackettickeactivity;
		page = i;
	}

	public void onResponse(JSONObject jsonobject) {
		LogUtils.log("***未使用红包券列表***", "result=" + jsonobject);
		List list = new ArrayList();
		try {
			int i = jsonobject.optInt("code");
			String s = jsonobject.optString("message");
			if (i == AppConstants.successCode) {
				JSONObject jsonobject1 = jsonobject.optJSONObject("data");
				activity.responsePageSize = jsonobject1.optInt("pageSize");
				activity.pageCount = jsonobject1.optInt("pageCount");
				JSONArray jsonarray = jsonobject1.optJSONArray("list");
				if (jsonarray != null && jsonarray.length() > 0) {
					Gson gson = new Gson();
					for (int j = 0; j < jsonarray.length(); j++) {
						list.add(gson.fromJson(jsonarray
								.optJSONObject(j).toString(),
								RedPacketTicketMessageInfo.class));
					}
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
			} else if (i == 401) {
				CommonDialog.hideLoading();
				activity.showNoNetwork();
				CommonUtils.logoutAndGoLogin(activity);
			} else {
				CommonDialog.hideLoading();
				ToastUtil
						.showToast(activity, s);
			}
		} catch (Exception jsonexception) {
		} finally {
			CommonDialog.hideLoading();
			if (list.size() == 0) {
				activity.stopListLoading(false);
			} else {
				activity.stopListLoading(true);
			}
			list.clear();
		}
		return;
	}
}
