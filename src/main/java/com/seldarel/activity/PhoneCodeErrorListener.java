package com.seldarel.activity;

import android.util.Log;

class PhoneCodeErrorListener implements com.a.a.w {
	final RegisterActivity activity;

	PhoneCodeErrorListener(RegisterActivity registeractivity) {
		activity = registeractivity;
	}

	public void a(com.a.a.ad volleyerror) {
		Log.d("RegisterActivity",
				(new StringBuilder("error : ")).append(volleyerror.toString())
						.toString());
		activity.nextButton.setClickable(true);
	}
}
