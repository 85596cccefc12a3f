package com.seldarel.activity;

import com.a.a.ad;
import com.a.a.w;
import com.seldarel.util.CommonDialog;

/**
 * Error listener that hides the loading dialog.
 */
class GetMoneyDialogErrorListener implements w {

    final GetMoneyActivity activity;

    GetMoneyDialogErrorListener(GetMoneyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(ad error) {
        // 请求结束
        CommonDialog.hideLoading();
    }
}
