/*
 * Pull-to-refresh and load-more handlers for MyRedPacketActivity. Refresh resets to page 1 and
 * clears bonusList before loading. Load-more advances currentPage only while it is below
 * pageCount; for example, at page 3 of 3 it just ends loading with false.
 */
package com.seldarel.activity;

import com.seldarel.view.PagingListener;

/**
 * 复写红包列表翻页方法
 */
class RedPacketPagingListener implements PagingListener {

	final MyRedPacketActivity activity;
	RedPacketPagingListener(MyRedPacketActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onRefresh() {
		activity.currentPage = 1;
		activity.bonusList.clear();
		activity.loadBonusList(activity.pageSize,activity.currentPage);
	}

	@Override
	public void onLoadMore() {
		if(activity.currentPage < activity.pageCount){
			activity.currentPage = activity.currentPage + 1;
			activity.loadBonusList(activity.pageSize,activity.currentPage);
		}else{
			activity.finishLoading(false);
 		}
	}
}
