package com.seldarel.activity;

import com.a.a.ad;
import com.a.a.w;
import com.seldarel.util.CommonDialog;

class BankCardSubmitErrorListener implements w {
	final WirteBankCardActivity activity;

	BankCardSubmitErrorListener(WirteBankCardActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void a(ad error) {
		// This only dismisses the loading dialog. No error message is shown.
		CommonDialog.hideLoading();
	}
}
