/*
 * Volley error callback for the card-ID check. It hides the loading dialog opened before the
 * request and shows a generic request-failure toast.
 */
package com.seldarel.activity;

import com.seldarel.util.CommonDialog;
import com.seldarel.util.ToastUtil;

class FindPayPasswordCheckErrorListener implements com.android.volley.Response.ErrorListener {
	final FindPayPasswordActivity activity;

	FindPayPasswordCheckErrorListener(FindPayPasswordActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onErrorResponse(com.android.volley.VolleyError error) {
		CommonDialog.hideLoading();
		ToastUtil.showToast(activity, "数据请求失败");
	}

}
