/*
 * Retry click for PayActivity. It reloads the pay page through loadPayPage and then calls
 * CommonUtils.startBackgroundSync with the activity.
 */
package com.seldarel.activity;

import android.view.View;

import com.seldarel.util.CommonUtils;

/**
 * 错误刷新
 */
class PayRetryClickListener implements View.OnClickListener {

	final PayActivity activity;
	PayRetryClickListener(PayActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.loadPayPage();
		CommonUtils.startBackgroundSync(activity);
	}
}
