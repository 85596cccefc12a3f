package com.seldarel.activity;

import com.a.a.ad;
import com.a.a.w;
import com.seldarel.util.CommonDialog;

class BankInfoErrorListener implements w {
	final WirteBankInfoActivity activity;

	BankInfoErrorListener(WirteBankInfoActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void a(ad error) {
		// This only dismisses the loading dialog. The failure is not reported to the user.
		CommonDialog.hideLoading();
	}
}
