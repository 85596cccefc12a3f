/*
 * Click handler that starts the background sync through CommonUtils and then calls refreshPage.
 * This is the reverse order of the bank-card screen's load listener.
 */
package com.seldarel.activity;

import android.view.View;

import com.seldarel.util.CommonUtils;

class BankInfoLoadClickListener implements android.view.View.OnClickListener {
	final WirteBankInfoActivity activity;

	BankInfoLoadClickListener(WirteBankInfoActivity activity) {
		super();
		this.activity = activity;
	}

	public void onClick(View view) {		
		CommonUtils.startBackgroundSync(activity.context);
		activity.refreshPage();
	}
}
