/*
 * Refresh and load-more callbacks for the ticket list that move RedPacketTicketActivity.pageIndex
 * and call requestTickets, whose response and error listeners later fill the list or roll the
 * counter back.
 */
package com.seldarel.activity;

import com.seldarel.view.PagingListener;

class PageRefreshListener implements PagingListener {
	final RedPacketTicketActivity activity;

	PageRefreshListener(RedPacketTicketActivity activity) {
		this.activity = activity;
	}

	/**
	 * Resets to page 1 and empties ticketList before asking, so old rows are gone even if the
	 * request fails.
	 */
	public void onRefresh() {
		activity.pageIndex = 1;
		activity.ticketList.clear();
		activity.requestTickets(activity.pageSize, activity.pageIndex);
	}

	public void onLoadMore() {
		// pageCount comes from the last successful list response; with pageIndex 2 of 3 the next
		// request asks for page 3, and at 3 of 3 loading just stops.
		if (activity.pageIndex < activity.pageCount) {
			activity.pageIndex = 1 + activity.pageIndex;
			activity.requestTickets(activity.pageSize, activity.pageIndex);
		} else {
			activity.stopListLoading(false);
		}
	}
}
