package com.seldarel.activity;

import com.a.a.ad;
import com.a.a.w;
import com.seldarel.util.CommonDialog;
import com.seldarel.util.ToastUtil;

class ChangePayPasswordErrorListener implements w {
    final ChangePayPasswordActivity activity;

    ChangePayPasswordErrorListener(ChangePayPasswordActivity changepaypasswordactivity) {
        activity = changepaypasswordactivity;
    }

    @Override
    public void a(ad error) {
        activity.submitButton.setClickable(true);
        ToastUtil.showToast(activity, error.getMessage() + "");
        CommonDialog.hideLoading();
    }
}
