package com.seldarel.activity;

import com.a.a.ad;
import com.a.a.w;
import com.seldarel.util.CommonDialog;
import com.seldarel.util.LogUtils;

class CalculatorErrorListener implements w {
    final InvestCalculateActivity activity;

    CalculatorErrorListener(InvestCalculateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(ad error) {
        CommonDialog.hideLoading();
        LogUtils.log("InvestCalculateActivity", "onErrorResponse, error=" + error.getMessage());
    }
}
