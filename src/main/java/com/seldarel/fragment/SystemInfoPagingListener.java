/*
 * Drives pull-to-refresh and load-more for the message list. It resets or advances
 * fragment.pageIndex and requests that page with the current message type and page size.
 */
package com.seldarel.fragment;

import com.seldarel.view.PagingListener;

class SystemInfoPagingListener implements PagingListener {
	final SystemInfoFragment fragment;

	SystemInfoPagingListener(SystemInfoFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onRefresh() {
		// List clicks are blocked while a page is being fetched.
		fragment.messageList.setClickable(false);
		fragment.messages.clear();
		fragment.pageIndex = 1;
		fragment.requestMessages(fragment.messageType, fragment.pageSize, fragment.pageIndex);
	}

	@Override
	public void onLoadMore() {
		fragment.messageList.setClickable(false);
		// The index is advanced before the check. With totalPages 3 and pageIndex 3 it becomes 4,
		// no request is made, and loading ends with false.
		fragment.pageIndex++;
		if (fragment.pageIndex <= fragment.totalPages) {
			fragment.requestMessages(fragment.messageType, fragment.pageSize, fragment.pageIndex);
		} else {
			fragment.finishLoading(false);
		}
	}

}
