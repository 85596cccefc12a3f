package com.seldarel.activity;

import com.a.a.ad;
import com.a.a.w;

class SubCityErrorListener implements w {
	final WirteBankCardActivity activity;

	SubCityErrorListener(WirteBankCardActivity activity) {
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
