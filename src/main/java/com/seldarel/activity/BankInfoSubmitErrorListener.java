package com.seldarel.activity;

import com.a.a.ad;
import com.a.a.w;
import com.seldarel.util.CommonDialog;

class BankInfoSubmitErrorListener implements w {
	final WirteBankInfoActivity activity;

	BankInfoSubmitErrorListener(WirteBankInfoActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void a(ad error) {
		// This only dismisses the loading dialog. No error message is shown.
		CommonDialog.hideLoading();
	}
}
