package com.seldarel.activity;

import android.util.Log;

import com.seldarel.network.RequestManager;
import com.seldarel.util.CommonUtils;

class RealNameErrorListener implements com.a.a.w {
	final RegisterActivity activity;

	RealNameErrorListener(RegisterActivity registeractivity) {
		activity = registeractivity;
	}

	public void a(com.a.a.ad volleyerror) {
		activity.verifyIdButton.setClickable(true);
		int i = RequestManager.getInstance(activity).getStatusCode();
		if (i == 401) {
			CommonUtils.logout(activity);
		}
		Log.d("RegisterActivity",
				(new StringBuilder("statusCode : ")).append(i).toString());
		Log.d("RegisterActivity",
				(new StringBuilder("error : ")).append(
						volleyerror.getMessage()).toString());
	}
}
