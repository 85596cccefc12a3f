/*
 * Lists recovered investments page by page in a pull-to-refresh XListView. onCreate queues page 1,
 * sorted by time, when a network is available, and then builds the list. requestRecycledList posts
 * the filters and paging as a JSON body. stopListLoading ends the refresh and load-more animations
 * and stamps the current time as the refresh time.
 */
package com.seldarel.activity;

import android.os.Bundle;

import com.android.volley.Request.Method;
import com.seldarel.R;
import com.seldarel.adapter.RecycledListAdapter;
import com.seldarel.modle.Recyled;
import com.seldarel.network.RequestManager;
import com.seldarel.util.CacheBuster;
import com.seldarel.util.CommonDialog;
import com.seldarel.util.CommonUtils;
import com.seldarel.util.LogUtils;
import com.seldarel.util.NetworkUtils;
import com.seldarel.view.XListView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class RecycledActivity extends BaseActivity {
	private final String TAG = "RecycledActivity";
	private XListView listView;
	int pageSize = 10;
	int pageIndex = 1;
	List<Recyled> recycledList;
	RecycledListAdapter adapter;
	int pageCount;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		super.setContentView(R.layout.activity_invested_list);
		mPageName = TAG;
		mContext = this;
		recycledList = new ArrayList<Recyled>();
		pageSize = 10;
		pageIndex = 1;
		if (NetworkUtils.isNetworkAvailable(this)) {
			CommonDialog.showLoading(RecycledActivity.this);
			// The request is queued before initList runs. Its response is handled on the main
			// thread only after onCreate returns, so listView and adapter exist by then.
			requestRecycledList("time", pageSize, pageIndex);
		}
		initList();
		bindBack();

	}

	private void initList() {
		setTitle(this, "已回收投资");
		listView = (XListView) this
				.findViewById(R.id.recyled_list);
		adapter = new RecycledListAdapter(this);
		adapter.setItems(recycledList);
		listView.setPullLoadEnable(true);
		listView.setPullRefreshEnable(true);
		listView.setAdapter(adapter);
		listView.setXListViewListener(new RecycledPageListener(this));
		listView.setOnItemClickListener(new RecycledItemClickListener(this));
	}

	/**
	 * isLoadAll is passed straight to stopLoadMore. Callers pass false when the device is offline.
	 */
	final void stopListLoading(boolean isLoadAll) {
		LogUtils.log(TAG, "isLoaMore=" + isLoadAll);
		listView.stopRefresh();
		listView.stopLoadMore(isLoadAll);
		String time = CommonUtils.getCurrentTime();
		listView.setRefreshTime(time);
	}

	private void bindBack() {
		back(this);
	}

	@Override
	protected void onStop() {
		super.onStop();
	}

	public void requestRecycledList(String type, int pageSize, int pageIndex) {
		// When offline, the pull animations are stopped first so they do not keep spinning.
		if (!NetworkUtils.isNetworkAvailable(RecycledActivity.this)) {
			stopListLoading(false);
		}
		String requestUrl = CacheBuster.appendTimestamp("https://mapi.example/users/repayment/" + type);
		JSONObject jobj = null;
		try {
			jobj = new JSONObject();
			jobj.put("type", type);
			// JSONObject.put with a null value removes the key, so fromDate, endDate and
			// repaymentType are not sent in the body.
			jobj.put("fromDate", null);
			jobj.put("endDate", null);
			jobj.put("repaymentType", null);
			// RecyclingActivity posts to the same endpoint with receivableState "0". This screen
			// sends "1" and also adds orderBy desc.
			jobj.put("receivableState", "1");
			jobj.put("orderBy", "desc");
			// "time" orders by recoverTime and "amount" by receivingPrincipalInterest. Any other
			// type sends no order key.
			if ("time".equals(type)) {
				jobj.put("order", "recoverTime");
			} else if ("amount".equals(type)) {
				jobj.put("order", "receivingPrincipalInterest");
			}
			jobj.put("pageSize", pageSize);
			jobj.put("pageIndex", pageIndex);
			LogUtils.log("RecycledActivity", "已回收接口=" + requestUrl);
			RecycledRequest request = new RecycledRequest(this,
					Method.POST, requestUrl, jobj,
					new RecycledResponseListener(this, pageIndex, pageSize),
					new RecycledErrorListener(this));
			RequestManager.getInstance(this).addToRequestQueue(request);
		} catch (Exception e) {
			CommonDialog.hideLoading();
		}
	}

}
