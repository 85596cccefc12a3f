/*
 * Error callback for one red packet list page. It hides loading, steps currentPage back so the
 * failed page can be requested again, ends the loading state with true and toasts a failure.
 */
package com.seldarel.activity;

import android.widget.Toast;

import com.seldarel.util.CommonDialog;

/**
 * 红包列表请求错误监听
 */
class RedPacketListErrorListener implements com.android.volley.Response.ErrorListener{

	final MyRedPacketActivity activity;
	RedPacketListErrorListener(MyRedPacketActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onErrorResponse(com.android.volley.VolleyError error) {
		CommonDialog.hideLoading();
		// The page never drops below 1. For example, a failed page 3 leaves currentPage at 2, and
		// a failed page 1 stays at 1.
		if (activity.currentPage > 1) {
			activity.currentPage = activity.currentPage - 1;
		}
		activity.finishLoading(true);
		Toast.makeText(activity, "加载失败", Toast.LENGTH_LONG).show();
	}

}
