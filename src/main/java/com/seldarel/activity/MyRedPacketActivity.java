/*
 * Shows the user's red-packet earnings total above a paged list in an XListView that has
 * pull-to-refresh and load-more turned on. Each onResume resets to page 1 and calls refreshData.
 * refreshData either shows the content and a loading dialog and fires the total request and the
 * list request side by side, or switches to a no-network layout that retries on tap. All response,
 * error and gesture listener classes are built with this activity. finishLoading stops the list's
 * refresh and load-more indicators. bonusList is created in onCreate before initViews hands it to
 * the adapter, so the activity and the adapter share that one list.
 */
package com.seldarel.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.Request.Method;
import com.android.volley.toolbox.JsonObjectRequest;
import com.seldarel.R;
import com.seldarel.adapter.RedPacketAdapter;
import com.seldarel.modle.RedPacketMessageInfo;
import com.seldarel.network.RequestManager;
import com.seldarel.util.CacheBuster;
import com.seldarel.util.CommonDialog;
import com.seldarel.util.CommonUtils;
import com.seldarel.util.NetworkUtils;
import com.seldarel.view.XListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 红包收益页面
 */
public class MyRedPacketActivity extends BaseActivity {

	TextView totalText;
	private XListView listView;
	private LinearLayout contentLayout;
	private RelativeLayout noNetworkLayout;
	private Button backButton;
	List<RedPacketMessageInfo> bonusList;
	RedPacketAdapter adapter;
	String pendingUrl = null;
	int pageCount;
	String bonusTotal;
	/**
	 * Fixed at 10 and sent with currentPage into every list request.
	 */
	int pageSize = 10;
	int currentPage = 1;
	private JsonObjectRequest listRequest;

	/**
	 * 刷新数据
	 */
	final void refreshData() {
		// The network is checked before any request is queued, and one loading dialog is shown for
		// both the total request and the list request.
		if (NetworkUtils.isNetworkAvailable(this)) {
			noNetworkLayout.setVisibility(View.GONE);
			contentLayout.setVisibility(View.VISIBLE);
			CommonDialog.showLoading(this);
			loadBonusTotal();
			loadBonusList(pageSize, currentPage);
		} else {
			showNoNetwork();
		}
	}

	/**
	 * 处理加载结果
	 */
	final void finishLoading(boolean listEnabled) {
		// listEnabled goes straight to stopLoadMore, and loadBonusList passes false when it finds
		// no network; every call also stamps the refresh label with the current time.
		listView.stopRefresh();
		listView.stopLoadMore(listEnabled);
		String currentTime = CommonUtils.getCurrentTime();
		listView.setRefreshTime(currentTime);
	}

	/**
	 * 加载红包总收益
	 */
	private void loadBonusTotal() {
		String url = "https://mapi.wealthapp.example/users/bonus/total";
		url = CacheBuster.appendTimestamp(url);
		RedPacketTotalRequest redPacketTotalRequest = new RedPacketTotalRequest(this,
				Method.GET, url,
				null, new RedPacketTotalResponseListener(this),
				new RedPacketTotalErrorListener(this));
		RequestManager.getInstance(this).addToRequestQueue(redPacketTotalRequest);
	}

	/**
	 * 显示无网络界面
	 */
	final void showNoNetwork() {
		// Tapping the error layout runs RedPacketRetryClickListener with this activity, and the
		// listener is set again on every call.
		contentLayout.setVisibility(View.GONE);
		noNetworkLayout.setVisibility(View.VISIBLE);
		noNetworkLayout
				.setOnClickListener(new RedPacketRetryClickListener(this));
	}

	/**
	 * 初始化监听器
	 */
	private void initListeners() {
		back(this);
		// Besides the back(this) wiring, btn_back gets its own RedPacketBackClickListener.
		backButton.setOnClickListener(new RedPacketBackClickListener(this));
	}

	/**
	 * 初始化界面视图及数据
	 */
	private void initViews() {
		setTitle(this, "红包收益");
		backButton = (Button) findViewById(R.id.btn_back);
		totalText = (TextView) findViewById(R.id.tv_total);
		listView = (XListView) findViewById(R.id.lv_red_packet);
		adapter = new RedPacketAdapter(this);
		adapter.setItems(bonusList);
		listView.setAdapter(adapter);
		// Both pull directions are enabled, and RedPacketPagingListener, built with this activity,
		// is the only link from list gestures back to this page.
		listView.setPullLoadEnable(true);
		listView.setPullRefreshEnable(true);
		listView.setXListViewListener(new RedPacketPagingListener(this));
		// contentLayout and noNetworkLayout are looked up here, so refreshData and showNoNetwork
		// only work after initViews has run, which onCreate ensures before onResume.
		contentLayout = (LinearLayout) findViewById(R.id.layout_red_packet);
		noNetworkLayout = (RelativeLayout) findViewById(R.id.layout_network_error);
	}

	/**
	 * 加载红包列表
	 * @param pageIndex 当前页码
	 */
	public void loadBonusList(int pageSize, int pageIndex) {
		// When offline, the indicators are stopped and the dialog hidden, and control then still
		// falls through to build and queue the request below.
		if (!NetworkUtils.isNetworkAvailable(this)) {
			finishLoading(false);
			CommonDialog.hideLoading();
		}
		// For example, pageSize 10 and pageIndex 2 give the query "?pageSize=10&pageIndex=2"
		// before the timestamp step.
		String url = "https://mapi.wealthapp.example/users/bonus/list?pageSize="
				+ pageSize + "&pageIndex=" + pageIndex;
		url = CacheBuster.appendTimestamp(url);
		try {
			// The response listener is given pageIndex so the reply is handled knowing which page
			// was asked for, and the request is kept in listRequest.
			listRequest = new RedPacketListRequest(this,
					Method.GET, url,
					null, new RedPacketListResponseListener(this,pageIndex),
					new RedPacketListErrorListener(this));
			RequestManager.getInstance(this).addToRequestQueue(listRequest);
		} catch (Exception e) {
			CommonDialog.hideLoading();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_red_packet);
		mPageName = "MyRedPacketActivity";
		mContext = this;
		// Created before initViews so that setItems receives a non-null list.
		bonusList = new ArrayList<RedPacketMessageInfo>();
		initViews();
		initListeners();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// A resume loads the list again from page 1.
		currentPage = 1;
		refreshData();
	}
}
