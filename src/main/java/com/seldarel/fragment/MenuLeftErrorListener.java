/*
 * Reacts to a failed side-menu request by checking the last HTTP status. On 401 it clears the
 * local login data and resets the greeting to the login/register prompt. Every error is then
 * logged.
 */
package com.seldarel.fragment;

import com.android.volley.VolleyError;
import com.android.volley.Response.ErrorListener;
import com.seldarel.network.RequestManager;
import com.seldarel.util.CommonUtils;
import com.seldarel.util.LogUtils;

class MenuLeftErrorListener implements ErrorListener {
	final MenuLeftFragment fragment;

	MenuLeftErrorListener(MenuLeftFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		// The status comes from the shared RequestManager instance, not from the VolleyError
		// passed in.
		int statusCode = RequestManager.getInstance(fragment.getActivity()).getStatusCode();
		//本地登录信息过期
		if (statusCode == 401) {
			CommonUtils.clearLoginData(fragment.getActivity());
			fragment.greetingText.setText("登录/注册");
		}
		LogUtils.log("MenuLeftFragment", "statusCode=" + statusCode);
		LogUtils.log("MenuLeftFragment", "onErrorResponse, error=" + error.getMessage());
	}
}
