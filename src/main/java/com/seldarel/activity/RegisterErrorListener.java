package com.seldarel.activity;

import android.util.Log;

import com.seldarel.util.ToastUtil;

class RegisterErrorListener implements com.a.a.w {
	final RegisterActivity activity;

	RegisterErrorListener(RegisterActivity registeractivity) {
		activity = registeractivity;
	}

	public void a(com.a.a.ad volleyerror) {
		activity.submitButton.setClickable(true);
		Log.d("RegisterActivity",
				(new StringBuilder("error : ")).append(volleyerror.toString())
						.toString());
		ToastUtil
				.showToast(activity, (new StringBuilder(" "))
						.append(volleyerror.getMessage())
						.toString());
	}
}
