package com.seldarel.activity;

import com.seldarel.util.CommonDialog;

class DismissDialogErrorListener implements com.a.a.w {
	final AgainSetPayPasswordActivity activity;

	DismissDialogErrorListener(AgainSetPayPasswordActivity againsetpaypasswordactivity) {
		activity = againsetpaypasswordactivity;
	}

	public void a(com.a.a.ad volleyerror) {
		CommonDialog.hideLoading();
	}
}
