/*
 * Merges one page of the transfer-list reply into the activity's shared list and tells the list
 * view whether more pages remain. The page and tab type are fixed at construction, so each request
 * needs its own listener. On the success code it records pageCount and converts each list element
 * to a Transfer with Gson. It replaces the list for page 1 or appends for later pages, then hands
 * it to the adapter. A body code of 401 logs the user out.
 */
package com.seldarel.activity;

import com.seldarel.AppConstants;
import com.seldarel.modle.Transfer;
import com.seldarel.util.CommonDialog;
import com.seldarel.util.CommonUtils;
import com.seldarel.util.LogUtils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class TransferListResponseListener implements com.android.volley.Response.Listener<JSONObject> {
	final TransferActivity activity;
	TransferListResponseListener(TransferActivity activity, int page, int pageSize, String type) {
		super();
		this.activity = activity;
		this.page = page;
		this.pageSize = pageSize;
		this.type = type;
	}

	@Override
	public void onResponse(JSONObject response) {
		LogUtils.log("TransferActivity", "response : " + response.toString());

		List<Transfer> dataList = new ArrayList<Transfer>();
		try {
			JSONObject resultJSONObject = new JSONObject(response.toString());
			int statusCode = resultJSONObject.optInt("code");
			String message = resultJSONObject.optString("message");
			String time = resultJSONObject.optString("time");
			if (statusCode == AppConstants.successCode) {
				JSONObject data = resultJSONObject.optJSONObject("data");
				if (data != null) {
					data.optInt("pageSize");
					activity.pageCount = data.optInt("pageCount");
					JSONArray contentArray = data.optJSONArray("list");
					Transfer transfer;
					if (contentArray != null && contentArray.length() > 0) {
						Gson gson = new Gson();
						for (int i = 0; i < contentArray.length(); i++) {
							// Each element is turned back into a string and parsed by Gson, so
							// fields map onto Transfer by Gson's own name matching.
							transfer = gson.fromJson(contentArray.optJSONObject(i).toString(), Transfer.class);
							dataList.add(transfer);
						}
					}

					// Page 1 clears before adding, so a first page never stacks on rows from an
					// earlier load.
					if (page == 1) {
						activity.transfers.clear();
						activity.transfers.addAll(dataList);
					} else {
						activity.transfers.addAll(dataList);
					}

					activity.transferAdapter.setTransfers(activity.transfers, type);
				}
			} else if (statusCode == 401) {
				CommonUtils.logoutAndGoLogin(activity);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}finally{
			// This runs even after an error or a non-success reply; an empty page means no more
			// data. Otherwise more remains only while page is below pageCount: page 2 of 3 passes
			// true, page 3 of 3 passes false.
			if (dataList.size() == 0) {
				activity.finishLoading(false);
			} else {
				if (page < activity.pageCount) {
					activity.finishLoading(true);
				} else {
					activity.finishLoading(false);
				}
			}
			// Clearing dataList does not affect the shown rows, since addAll already copied its
			// elements into transfers.
			dataList.clear();
			CommonDialog.hideLoading();
		}
		
	}
	/**
	 * Page this listener was built for; compared with the activity's pageCount to decide whether
	 * loading can continue.
	 */
	private final int page;
	private final int pageSize;
	/**
	 * Tab state handed to the adapter along with the merged list.
	 */
	private final String type;
}
