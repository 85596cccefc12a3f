/*
 * Shows a paged product list in an XListView backed by ProductListAdapter over the products list.
 * onResume schedules handler message 0 for 180000 ms later, resets pageIndex to 1 and calls
 * refreshData, which queues a ProductListRequest for that page. ProductListResponseListener and
 * ProductListErrorListener receive the result, and PageLoadListener is registered as the list's
 * pull listener. finishLoad ends the list's loading states, and showRetry swaps the list for the
 * error page when offline. CommonApplication.pendingPage is read here and set to -1 after each
 * online refresh.
 */
package com.seldarel.fragment;

import com.android.volley.Request.Method;
import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.seldarel.CommonApplication;
import com.seldarel.R;
import com.seldarel.adapter.ProductListAdapter;
import com.seldarel.modle.ProductInfo;
import com.seldarel.network.RequestManager;
import com.seldarel.util.CacheBuster;
import com.seldarel.util.CommonDialog;
import com.seldarel.util.CommonUtils;
import com.seldarel.util.LogUtils;
import com.seldarel.util.NetworkUtils;
import com.seldarel.view.XListView;
import com.d.a.b_2;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述 : 产品列表
 */
public class ProductListFragment extends Fragment {

	private final String logTag = "Fragment2";
	/**
	 * 主界面布局
	 */
	private View rootView;
	/**
	 * 重试页面
	 */
	private RelativeLayout emptyLayout;
	private ImageView topImage;
	/**
	 * 上次上啦刷新时间
	 */
	private String refreshTime;

	/**
	 * 数据源
	 */
	List<ProductInfo> products = new ArrayList<ProductInfo>();

	/**
	 * 数据列表
	 */
	XListView listView;
	/**
	 * 列表适配器
	 */
	ProductListAdapter adapter;
	/**
	 * 指定分页大小
	 */
	int pageSize = 10;
	/**
	 * 指定要读取数据的位置
	 */
	int pageIndex = 1;

	/**
	 * Package-visible, like pageIndex, pageCount and loadedCount, so the listener classes in this
	 * package can read and change it.
	 */
	boolean hasMore = true;

	/**
	 * 当前记录的总页数
	 */
	int pageCount;

	/**
	 * 条目个数
	 */
	int loadedCount;

	private final String screenTag = "Fragment2";

	/**
	 * 刷新时间
	 */
	int refreshDelay = 3 * 60 * 1000;
	/**
	 * 处理handler
	 */
	Handler refreshHandler = new AutoScrollHandler(this);

	public ProductListFragment() {
		super();
	}

	/**
	 * Must run after rootView is inflated. Each of the four listeners keeps this fragment, so they
	 * read the current paging fields when they fire.
	 */
	private void initViews() {
		emptyLayout = (RelativeLayout) rootView.findViewById(R.id.error_page);
		listView = (XListView) rootView.findViewById(R.id.product_list);
		topImage = (ImageView) rootView.findViewById(R.id.product_top_button);
		adapter = new ProductListAdapter(getActivity());
		listView.setAdapter(adapter);
		adapter.setItems(products);
		listView.setPullLoadEnable(true);
		listView.setPullRefreshEnable(true);
		listView.setXListViewListener(new PageLoadListener(this));
		listView.setOnItemClickListener(new ProductItemClickListener(this));
		
		
		
		listView.setOnScrollListener(new ListScrollListener(this));
		topImage.setOnClickListener(new MainTabClickListener(this));
	}
	
	

	/**
	 * 结束列表的加载状态
	 * 
	 * @param isLoaMore
	 */
	@SuppressLint("SimpleDateFormat")
	void finishLoad(boolean isLoaMore) {
		LogUtils.log(logTag, "isLoaMore=" + isLoaMore);
		listView.stopRefresh();
		// The flag is passed through unchanged, and the refresh time shown in the list becomes the
		// current time.
		listView.stopLoadMore(isLoaMore);

		refreshTime = CommonUtils.getCurrentTime();
		listView.setRefreshTime(refreshTime);
		listView.setClickable(true);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		LogUtils.logWithLevel("d", logTag, "onCreateView");
		// Inflated with a null parent, so the root element's layout params are not resolved
		// against container. initViews must come after this line.
		rootView = inflater.inflate(R.layout.work_main, null);
		initViews();
		return rootView;
	}

	/**
	 * 刷新页面数据
	 */
	public void refreshData() {
		if (NetworkUtils.isNetworkAvailable(getActivity())) {
			emptyLayout.setVisibility(View.GONE);
			// The list is made INVISIBLE rather than GONE, so it keeps its layout space while the
			// request runs. showRetry uses GONE instead.
			listView.setVisibility(View.INVISIBLE);
			// The loading dialog is shown only when pendingPage is -1. pendingPage is reset to -1
			// after the request, so every later refresh shows the dialog.
			if(CommonApplication.pendingPage == -1){
				CommonDialog.showLoading(getActivity());
			}
			// The field pageIndex is used here, which onResume has just set to 1.
			loadProducts(pageSize, pageIndex);
			
			CommonApplication.pendingPage = -1;
		} else {
			showRetry();
		}
	}

	/**
	 * 加载产品级列表
	 * 
	 * @param pageSize
	 * @param pageIndex
	 */
	public void loadProducts(int pageSize, final int pageIndex) {

		// When offline, the list's loading state is ended, but the method does not return and the
		// request is still queued.
		if (!NetworkUtils.isNetworkAvailable(getActivity())) {
			finishLoad(false);
		}
		try {
			// The pageIndex parameter hides the field of the same name, so the value from the
			// caller is what goes into the URL.
			String url = "https://mapi.invest.example/invests/general?pageSize=" + pageSize
					+ "&pageIndex=" + pageIndex;
			url = CacheBuster.appendTimestamp(url);
			LogUtils.log(logTag, "获取直投产品列表接口=" + url);
			ProductListRequest productListRequest = new ProductListRequest(this,
					Method.GET, url, null, new ProductListResponseListener(this),
					new ProductListErrorListener(this));
			RequestManager.getInstance(getActivity()).addToRequestQueue(productListRequest);
		} catch (Exception e) {

			// Any exception while building or queuing the request only hides the loading dialog.
			CommonDialog.hideLoading();
		}
	}

	

	/**
	 * 销毁
	 */
	@Override
	public void onDestroy() {
		super.onDestroy();
		// cancelAll(this) removes queued requests whose tag is this fragment.
		RequestManager.getInstance(getActivity()).getRequestQueue().cancelAll(this);
		// This is the only place message 0 is removed. onPause() leaves it queued, and each call to onResume()
		// queues another one 180000 ms (3 minutes) later.
		refreshHandler.removeMessages(0);
	}
	
	/**
	 * 列表显示加载可显示Activity
	 */
	@Override
	public void onResume() {
		super.onResume();
		b_2.a("Fragment2");
		LogUtils.logWithLevel("d", logTag, "onResume");
		
		//刷新时间为3分钟
		refreshHandler.sendEmptyMessageDelayed(0, refreshDelay);
		// A resume loads the list again from page 1.
		pageIndex = 1;
		// If the network is unavailable, refreshData shows the retry page instead of requesting
		// page 1.
		refreshData();
	}

	/**
	 * 页面不在前台控制操作
	 */
	@Override
	public void onPause() {
		super.onPause();
		b_2.b("Fragment2");
		LogUtils.logWithLevel("d", logTag, "onPause");
	}

	/**
	 * 页面异常，无网络操作
	 */
	public void showRetry() {
		// GONE takes the list out of the layout, so the error page takes its place.
		listView.setVisibility(View.GONE);
		emptyLayout.setVisibility(View.VISIBLE);
		// A new click listener is set each time the retry page is shown, replacing the previous
		// one.
		emptyLayout.setOnClickListener(new RefreshClickListener(this));
	}
}
