/*
 * Handles a failed system-message request. It first hides the loading dialog. On HTTP 401 it
 * clears the login data and switches the screen to its empty state with the read and unread tabs
 * disabled. In every case it ends the list's loading state with finishLoading(true) and logs the
 * status and the error.
 */
package com.seldarel.fragment;

import android.view.View;

import com.android.volley.VolleyError;
import com.android.volley.Response.ErrorListener;
import com.seldarel.network.RequestManager;
import com.seldarel.util.CommonDialog;
import com.seldarel.util.CommonUtils;
import com.seldarel.util.LogUtils;

class SystemInfoErrorListener implements ErrorListener {
	final SystemInfoFragment fragment;

	SystemInfoErrorListener(SystemInfoFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		//处理请求异常时，隐藏loading框
		CommonDialog.hideLoading();
		int statusCode = RequestManager.getInstance(fragment.getActivity())
				.getStatusCode();
		// 本地登录信息过期
		if (statusCode == 401) {
			CommonUtils.clearLoginData(fragment.getActivity());
			fragment.loginPromptLayout.setVisibility(View.GONE);
			fragment.emptyLayout.setVisibility(View.VISIBLE);
			fragment.messageList.setVisibility(View.INVISIBLE);
			fragment.emptyLayout.setVisibility(View.VISIBLE);
			// With both tabs unclickable, neither tab listener can start a new message request
			// while logged out.
			fragment.unreadButton.setClickable(false);
			fragment.readButton.setClickable(false);
		}
		LogUtils.log("SystemInfoActivity", "statusCode=" + statusCode);
		fragment.finishLoading(true);
		LogUtils.log("SystemInfoActivity", "onErrorResponse, error="+ error.getMessage());
	}
}
