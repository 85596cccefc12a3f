/*
 * Lists investments still being recovered, sorted by time or amount, in a pull-to-refresh
 * XListView. onCreate queues page 1 with orderType "time" when a network is available, otherwise
 * it shows a toast, and then builds the views. The two tab buttons get listeners built with this
 * activity. requestRecyclingList posts the filters and paging as a JSON body, and stopListLoading
 * ends the list's refresh and load-more animations.
 */
package com.seldarel.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.Button;

import com.android.volley.Request.Method;
import com.seldarel.R;
import com.seldarel.adapter.RecyclingListAdapter;
import com.seldarel.modle.Recyling;
import com.seldarel.network.RequestManager;
import com.seldarel.util.CacheBuster;
import com.seldarel.util.CommonDialog;
import com.seldarel.util.CommonUtils;
import com.seldarel.util.LogUtils;
import com.seldarel.util.NetworkUtils;
import com.seldarel.util.ToastUtil;
import com.seldarel.view.XListView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class RecyclingActivity extends BaseActivity {
	private final String TAG = "RecyclingActivity";

	private XListView listView;

	int pageSize = 10;
	int pageIndex = 1;
	List<Recyling> recyclingList;
	RecyclingListAdapter adapter;
	Button timeTab;
	Button amountTab;
	int pageCount;
	/**
	 * The current sort key, starting as "time". It is sent both in the URL path and as the body's
	 * type field.
	 */
	String orderType;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		super.setContentView(R.layout.activity_recycling_list);
		mPageName = TAG;
		mContext = this;
		recyclingList = new ArrayList<Recyling>();
		orderType = "time";
		pageIndex = 1;
		pageSize = 10;
		if (NetworkUtils.isNetworkAvailable(this)) {
			CommonDialog.showLoading(RecyclingActivity.this);
			// Queued before initViews. The response is handled on the main thread after onCreate
			// returns, so the list views exist by then.
			requestRecyclingList(orderType, pageSize, pageIndex);
		} else {
			ToastUtil.showToast(this, "没有网络");
		}
		initViews();
		bindListeners();
	}

	private void initViews() {
		setTitle(this, "回收中投资");
		timeTab = (Button) this.findViewById(R.id.time_tab);
		amountTab = (Button) this.findViewById(R.id.amount_tab);
		listView = (XListView) this.findViewById(R.id.recycling_list);
		// The time tab starts in the selected style: white text and the time-tab background. The
		// amount tab gets the other text color.
		timeTab.setTextColor(Color.parseColor("#ffffff"));
		amountTab.setTextColor(Color.parseColor("#ff6801"));
		timeTab.setBackgroundResource(R.drawable.ic_time_tab);
		adapter = new RecyclingListAdapter(this);
		adapter.setItems(recyclingList);
		listView.setAdapter(adapter);
		listView.setPullLoadEnable(true);
		listView.setPullRefreshEnable(true);
		listView.setXListViewListener(new RecyclingPageListener(this));
		listView.setOnItemClickListener(new RecyclingItemClickListener(this));
	}

	/**
	 * isLoadAll goes straight to stopLoadMore, and the refresh label is set to the current time.
	 */
	final void stopListLoading(boolean isLoadAll) {
		LogUtils.log(TAG, "isLoaMore=" + isLoadAll);
		listView.stopRefresh();
		listView.stopLoadMore(isLoadAll);
		String time = CommonUtils.getCurrentTime();
		listView.setRefreshTime(time);
	}

	private void bindListeners() {
		back(this);
		timeTab.setOnClickListener(new RecyclingTimeTabClickListener(this));
		amountTab.setOnClickListener(new RecyclingAmountTabClickListener(this));
	}

	@Override
	protected void onStop() {
		super.onStop();
	}

	public void requestRecyclingList(String type, int pageSize, int pageIndex) {
		if (!NetworkUtils.isNetworkAvailable(RecyclingActivity.this)) {
			// Offline, both the pull animations and the loading dialog are stopped before the
			// request is still built below.
			stopListLoading(false);
			CommonDialog.hideLoading();
		}
		String requestUrl = CacheBuster.appendTimestamp("https://mapi.example/users/repayment/" + type);
		
		JSONObject jobj = null;
		try {
			jobj = new JSONObject();
			jobj.put("type", type);
			// A null value removes the key, so these three filters are left out of the body.
			jobj.put("fromDate", null);
			jobj.put("endDate", null);
			jobj.put("repaymentType", null);
			// "0" here, while RecycledActivity sends "1" to the same endpoint.
			jobj.put("receivableState", "0");
			// Unlike RecycledActivity, no orderBy key is sent. An unknown type sends no order key.
			if ("time".equals(type)) {
				jobj.put("order", "recoverTime");
			} else if ("amount".equals(type)) {
				jobj.put("order", "receivingPrincipalInterest");
			}
			jobj.put("pageSize", pageSize);
			jobj.put("pageIndex", pageIndex);
			RecyclingRequest request = new RecyclingRequest(this,
					Method.POST, requestUrl, jobj,
					new RecyclingResponseListener(this, pageIndex),
					new RecyclingErrorListener(this));
			RequestManager.getInstance(this).addToRequestQueue(request);
		} catch (Exception e) {
			CommonDialog.hideLoading();
		}
	}

}
