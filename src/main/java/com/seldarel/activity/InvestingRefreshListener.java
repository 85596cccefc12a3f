/*
 * Pages InvestingActivity's list using the time key. A refresh clears the list and reloads page 1,
 * and a load-more asks for the next page while it is within pageCount.
 */
package com.seldarel.activity;

import com.seldarel.view.PagingListener;

class InvestingRefreshListener implements PagingListener
{
    final InvestingActivity activity;

    InvestingRefreshListener(InvestingActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onRefresh()
    {
        this.activity.investList.clear();
        this.activity.pageIndex = 1;
        this.activity.requestInvests("time", this.activity.pageSize, this.activity.pageIndex);
    }

    @Override
    public void onLoadMore()
    {
        // The index is increased before the bound check. For example, with pageCount 3 and
        // pageIndex 3 it becomes 4, no request is sent, and loading stops with no more pages.
        this.activity.pageIndex = this.activity.pageIndex + 1;
        if(this.activity.pageIndex <= this.activity.pageCount) {
            this.activity.requestInvests("time", this.activity.pageSize, this.activity.pageIndex);
        } else {
            this.activity.stopLoading(false);
        }
    }
}
