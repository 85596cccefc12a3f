package com.seldarel.activity;

import com.a.a.ad;
import com.a.a.w;
import com.seldarel.util.CommonDialog;

/**
 * Bank info error listener.
 */
class GetMoneyBankInfoErrorListener implements w {

    final GetMoneyActivity activity;

    GetMoneyBankInfoErrorListener(GetMoneyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(ad error) {
        // 请求结束
        CommonDialog.hideLoading();
    }
}
