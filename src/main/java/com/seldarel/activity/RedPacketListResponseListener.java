/*
 * Merges one page of the red packet list into MyRedPacketActivity. On the success code it updates
 * pageCount, converts each list entry with Gson, and then replaces or appends to bonusList before
 * handing it to the adapter. The pageIndex captured at construction, not activity.currentPage,
 * decides replace versus append. In finally, finishLoading receives false when this reply produced
 * no items and true otherwise, and the loading dialog is hidden.
 */
package com.seldarel.activity;

import android.util.Log;
import android.widget.Toast;

import com.seldarel.AppConstants;
import com.seldarel.modle.RedPacketMessageInfo;
import com.seldarel.util.CommonDialog;
import com.seldarel.util.CommonUtils;
import com.seldarel.util.LogUtils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 红包列表请求响应监听
 */
class RedPacketListResponseListener implements com.android.volley.Response.Listener<JSONObject>{

	final MyRedPacketActivity activity;
	/**
	 * The page this listener was created for. Page 1 means a fresh load that replaces the current
	 * items.
	 */
	private final int pageIndex;
	RedPacketListResponseListener(MyRedPacketActivity activity, int pageIndex) {
		this.activity = activity;
		this.pageIndex = pageIndex;
	}

	@Override
	public void onResponse(JSONObject response) {
		LogUtils.log("***红包信息***", response.toString());
		List<RedPacketMessageInfo> redPacketList = new ArrayList<RedPacketMessageInfo>();

		// Catching Exception means any failure while reading the reply still reaches the finally
		// block.
		try {
			int code = response.optInt("code");
			String message = response.optString("message");
			response.optString("time");
			if (code == AppConstants.successCode) {
				JSONObject data = response.optJSONObject("data");
				int pageSize = data.optInt("pageSize");
				activity.pageCount = data.optInt("pageCount");
				Log.i("*********红包页数信息**********", "pageSize="+pageSize+"***pageCount="+activity.pageCount);
				if (data != null) {
					JSONArray jsonArray = data.optJSONArray("list");
					Log.i("*******红包列表条数*********",(jsonArray == null ? 0 : jsonArray.length())+"");
					if (jsonArray != null && jsonArray.length() > 0) {
						Gson gson = new Gson();
						for (int i = 0; i < jsonArray.length(); i++) {
							RedPacketMessageInfo redPacketMessageInfo = gson.fromJson(jsonArray.optJSONObject(i)
											.toString(),RedPacketMessageInfo.class);
							redPacketList.add(redPacketMessageInfo);
						}
						LogUtils.log("***红包列表***", redPacketList.toString());
					}
					// For example, pageIndex 1 with 10 items leaves bonusList at 10 items, and
					// pageIndex 2 with 5 more grows it to 15.
					if (pageIndex == 1) {
						activity.bonusList.clear();
						activity.bonusList.addAll(redPacketList);
					} else {
						activity.bonusList.addAll(redPacketList);
					}
					// The same bonusList instance is passed for every page, so the adapter always
					// receives the accumulated list.
					activity.adapter.setItems(activity.bonusList);
				}
			} else if(code == 401){
				activity.showNoNetwork();
				CommonUtils.logoutAndGoLogin(activity);
			} else {
				Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {

			// An empty page, a non-success code or an exception all give finishLoading(false). Any
			// parsed item gives true.
			if (redPacketList.size() == 0){
				activity.finishLoading(false);
			} else {
				activity.finishLoading(true);
			}

			// Cleared only after use; addAll has already copied the items into bonusList.
			redPacketList.clear();
			CommonDialog.hideLoading();
		}
	}
}
