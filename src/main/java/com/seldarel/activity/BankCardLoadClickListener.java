/*
 * Click handler that calls the activity's refreshPage and then CommonUtils.startBackgroundSync
 * with the activity's context.
 */
package com.seldarel.activity;

import android.view.View;

import com.seldarel.util.CommonUtils;

class BankCardLoadClickListener implements android.view.View.OnClickListener {
	final WirteBankCardActivity activity;

	BankCardLoadClickListener(WirteBankCardActivity activity) {
		super();
		this.activity = activity;
	}

	public void onClick(View view) {
		activity.refreshPage();
		CommonUtils.startBackgroundSync(activity.context);
	}
}
