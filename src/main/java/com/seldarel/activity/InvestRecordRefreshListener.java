/*
 * Controls paging for InvestRecordActivity's list. A refresh clears the loaded records and asks
 * again for page 1 with a page size of 10. A load-more asks for the next page until every record
 * the server reported has been loaded.
 */
package com.seldarel.activity;

import com.seldarel.view.PagingListener;

class InvestRecordRefreshListener implements PagingListener {
    final InvestRecordActivity activity;

    InvestRecordRefreshListener(InvestRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        // Both actions do nothing until productInfo is set, because each request needs its id.
        if (this.activity.productInfo != null) {
            this.activity.pageSize = 10;
            this.activity.pageIndex = 1;
            this.activity.records.clear();
            this.activity.requestRecords(this.activity.productInfo.getId(), this.activity.pageSize, this.activity.pageIndex);
        }

    }

    @Override
    public void onLoadMore() {
        if (this.activity.productInfo != null) {

            // totalCount comes from the last successful response. For example, with 25 of 25
            // records loaded, loading stops with no more pages instead of asking for page 4.
            if (this.activity.records.size() == this.activity.totalCount) {
                this.activity.stopLoading(false);
            } else {
                // The index is increased before the request is sent, and InvestRecordErrorListener
                // undoes the increase if the request fails.
                this.activity.pageIndex = this.activity.pageIndex + 1;
                this.activity.requestRecords(this.activity.productInfo.getId(), this.activity.pageSize, this.activity.pageIndex);
            }
        }

    }
}
