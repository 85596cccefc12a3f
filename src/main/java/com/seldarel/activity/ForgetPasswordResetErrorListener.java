package com.seldarel.activity;

import android.util.Log;

import com.a.a.ad;
import com.a.a.w;

class ForgetPasswordResetErrorListener implements w {
	final ForgetPasswordActivity activity;

	ForgetPasswordResetErrorListener(ForgetPasswordActivity activity) {
		this.activity = activity;
	}

	@Override
	public void a(ad error) {
		// Failures are only logged, and nothing on the screen changes.
		Log.d("ForgetPasswordActivity", "error : " + error.toString());
	}
}
