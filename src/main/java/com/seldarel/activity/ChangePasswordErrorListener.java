package com.seldarel.activity;

import com.a.a.ad;
import com.a.a.w;
import com.seldarel.util.CommonDialog;

class ChangePasswordErrorListener implements w {
    final ChangePasswordActivity activity;

    ChangePasswordErrorListener(ChangePasswordActivity changepasswordactivity) {
        activity = changepasswordactivity;
    }

    @Override
    public void a(ad error) {
        CommonDialog.hideLoading();
    }
}
