/*
 * Connects the list's pull-to-refresh and load-more events to the transfer request, keeping the
 * activity's pageIndex equal to the page being fetched.
 */
package com.seldarel.activity;

import com.seldarel.view.PagingListener;

class TransferPagingListener implements PagingListener {
	final TransferActivity activity;
	TransferPagingListener(TransferActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onRefresh() {
		activity.transfers.clear();
		activity.pageIndex = 1;
		activity.requestTransfers(activity.sortField, activity.pageSize, activity.pageIndex, activity.transferState);
	}

	@Override
	public void onLoadMore() {
		activity.pageIndex++;
		// pageIndex is incremented before the check, so once it passes pageCount no request is
		// sent and loading ends.
		if (activity.pageIndex <= activity.pageCount) {
			activity.requestTransfers(
					activity.sortField,
					activity.pageSize, activity.pageIndex, activity.transferState);
		} else {
			activity.finishLoading(false);
		}

	}
}
