package com.seldarel.activity;

import com.seldarel.view.PagingListener;

class RecyclingPageListener implements PagingListener {
    final RecyclingActivity activity;

    RecyclingPageListener(RecyclingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        // Refresh keeps the current orderType, so the selected tab's sort order is reused.
        activity.pageIndex = 1;
        activity.recyclingList.clear();

        activity.requestRecyclingList(activity.orderType, activity.pageSize, activity.pageIndex);

    }

    @Override
    public void onLoadMore() {
        activity.pageIndex = activity.pageIndex + 1;

        // pageCount holds the server's page count. With 2 pages, a load-more from page 2 asks for
        // page 3 and stops loading instead.
        if (activity.pageIndex <= activity.pageCount) {
            activity.requestRecyclingList(activity.orderType, activity.pageSize, activity.pageIndex);
        } else {
            activity.stopListLoading(false);
        }
    }
}
