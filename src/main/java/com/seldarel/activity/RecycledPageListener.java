package com.seldarel.activity;

import com.seldarel.view.PagingListener;

class RecycledPageListener implements PagingListener {
    final RecycledActivity activity;

    RecycledPageListener(RecycledActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        // Refresh drops the current rows and restarts from page 1.
        activity.recycledList.clear();
        activity.pageIndex = 1;
        activity.requestRecycledList("time", activity.pageSize, activity.pageIndex);
    }

    @Override
    public void onLoadMore() {
        // pageIndex is advanced before the check, and pageCount holds the server's page count.
        // With 3 pages, a load-more from page 3 asks for page 4 and stops loading instead.
        activity.pageIndex = activity.pageIndex + 1;
        if (activity.pageIndex <= activity.pageCount) {
            activity.requestRecycledList("time", activity.pageSize, activity.pageIndex);
        } else {
            activity.stopListLoading(false);
        }
    }
}
