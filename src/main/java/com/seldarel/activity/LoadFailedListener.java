package com.seldarel.activity;

import com.seldarel.util.CommonDialog;
import com.seldarel.util.ToastUtil;

class LoadFailedListener implements com.a.a.w {
	final RedPacketTicketActivity activity;

	LoadFailedListener(RedPacketTicketActivity redpackettickeactivity) {
		activity = redpackettickeactivity;
	}

	public void a(com.a.a.ad volleyerror) {
		CommonDialog.hideLoading();
		ToastUtil.showToast(activity, "加载失败");
	}
}
