package com.seldarel.util;

import android.os.Handler;
import android.util.Log;

import com.a.a.ad;
import com.a.a.w;

class UpdateErrorListener implements w {
	private final Handler handler;

	UpdateErrorListener(Handler hnd) {
		handler = hnd;
	}

	@Override
	public void a(ad error) {
		CommonDialog.hideLoading();
		Log.i("CommonUtils***", "onErrorResponse, error=" + error);
		Log.i("CommonUtils***", "onErrorResponse, error=" + error.getMessage());
		handler.sendEmptyMessageDelayed(0, 1000L);
	}
}
