/*
 * Handles a failed transfer-list page. It hides loading and logs out on a last recorded 401. It
 * steps pageIndex back so load-more asks for the same page again, then ends the list's loading
 * state.
 */
package com.seldarel.activity;

import com.seldarel.network.RequestManager;
import com.seldarel.util.CommonDialog;
import com.seldarel.util.CommonUtils;
import com.seldarel.util.LogUtils;

class TransferErrorListener implements com.android.volley.Response.ErrorListener {
	final TransferActivity activity;
	TransferErrorListener(TransferActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onErrorResponse(com.android.volley.VolleyError error) {
		CommonDialog.hideLoading();
		int statusCode = RequestManager.getInstance(activity).getStatusCode();
		if (statusCode == 401) {
			CommonUtils.logout(activity);
		}
		LogUtils.log("TransferActivity", "statusCode=" + statusCode);
		// Page 1 is never decremented; a failed page 3 sets pageIndex to 2, so the paging
		// listener's next increment requests 3 again.
		if (activity.pageIndex > 1) {
			activity.pageIndex--;
		}
		activity.finishLoading(true);
		LogUtils.log("TransferActivity", "onErrorResponse, error="
				+ error.getMessage());
	}
}
