package com.seldarel.activity;

import com.seldarel.util.CommonDialog;
import com.seldarel.util.ToastUtil;

class ChangePasswordErrorListener implements com.a.a.w {

    final ChangeLoginPasswordActivity activity;

    ChangePasswordErrorListener(ChangeLoginPasswordActivity ChangeLoginPasswordActivity) {
        this.activity = ChangeLoginPasswordActivity;
    }

    @Override
    public void a(com.a.a.ad error) {
        // Re-enables the button disabled on submit; the appended "" turns a null message into
        // "null".
        activity.submitButton.setClickable(true);
        ToastUtil.showToast(activity, error.getMessage() + "");
        CommonDialog.hideLoading();
    }
}
