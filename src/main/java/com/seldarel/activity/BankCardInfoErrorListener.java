package com.seldarel.activity;

import com.a.a.ad;
import com.a.a.w;
import com.seldarel.util.CommonDialog;

class BankCardInfoErrorListener implements w {
	final WirteBankCardActivity activity;

	BankCardInfoErrorListener(WirteBankCardActivity activity) {
		super();
		this.activity = activity;
	}

	/**
	 * This only dismisses the loading dialog. No error message is shown.
	 */
	@Override
	public void a(ad error) {
		CommonDialog.hideLoading();
	}
}
