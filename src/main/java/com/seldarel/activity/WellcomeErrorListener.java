package com.seldarel.activity;

import android.util.Log;

import com.seldarel.util.CommonDialog;

class WellcomeErrorListener implements com.a.a.w {
	final WellcomeActivity activity;
	WellcomeErrorListener(WellcomeActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void a(com.a.a.ad error) {
		CommonDialog.hideLoading();
		Log.d("WellcomeActivity", "error : " + error.toString());
	}
}
