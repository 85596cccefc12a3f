package com.seldarel.activity;

import com.seldarel.util.CommonDialog;

/**
 * 请求红包总金额错误监听
 */
class RedPacketTotalErrorListener implements com.a.a.w {

	final MyRedPacketActivity activity;
	RedPacketTotalErrorListener(MyRedPacketActivity activity) {
		this.activity = activity;
	}

	@Override
	public void a(com.a.a.ad error) {
		CommonDialog.hideLoading();
	}
}
