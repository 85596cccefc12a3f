package com.seldarel.activity;

import com.a.a.ad;
import com.a.a.w;
import com.seldarel.util.CommonDialog;

class FindPayPasswordToUserSettingsErrorListener implements w {
	final FindPayPasswordToActivity activity;

	FindPayPasswordToUserSettingsErrorListener(FindPayPasswordToActivity activity) {
		this.activity = activity;
	}

	@Override
	public void a(ad error) {
		// Only the dialog is closed, so the phone field stays editable and unlocked.
		CommonDialog.hideLoading();
	}

}
