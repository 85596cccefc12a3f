package com.seldarel.activity;

import com.a.a.ad;
import com.a.a.w;

class BankInfoCityErrorListener implements w {
	final WirteBankInfoActivity activity;

	BankInfoCityErrorListener(WirteBankInfoActivity activity) {
		super();
		this.activity = activity;
	}

	/**
	 * Errors are ignored, and cityList keeps its current entries.
	 */
	@Override
	public void a(ad error) {
	}
}
