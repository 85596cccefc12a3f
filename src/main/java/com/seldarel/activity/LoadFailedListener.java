/*
 * Volley error callback for a ticket page request: it hides the loading dialog, steps the page
 * counter back, ends list loading and toasts a load-failed message.
 */
package com.seldarel.activity;

import com.seldarel.util.CommonDialog;
import com.seldarel.util.ToastUtil;

class LoadFailedListener implements com.android.volley.Response.ErrorListener {
	final RedPacketTicketActivity activity;

	LoadFailedListener(RedPacketTicketActivity activity) {
		this.activity = activity;
	}

	public void onErrorResponse(com.android.volley.VolleyError volleyerror) {
		CommonDialog.hideLoading();
		// Undoes the increment from PageRefreshListener.onLoadMore so the next load-more retries
		// the same page, e.g. 3 becomes 2 while 1 stays 1.
		if (activity.pageIndex > 1) {
			activity.pageIndex = activity.pageIndex - 1;
		}
		activity.stopListLoading(true);
		ToastUtil.showToast(activity, "加载失败");
	}
}
