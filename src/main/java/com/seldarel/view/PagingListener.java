package com.seldarel.view;

/**
 * XListView的下拉刷新和加载更多回调
 */
public interface PagingListener
{
	/** 下拉刷新 */
	void onRefresh();

	/** 加载更多 */
	void onLoadMore();
}
