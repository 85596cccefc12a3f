package com.seldarel.activity;

import com.a.a.ad;
import com.a.a.w;
import com.seldarel.network.RequestManager;
import com.seldarel.util.CommonDialog;
import com.seldarel.util.CommonUtils;
import com.seldarel.util.LogUtils;

class InvestRecordErrorListener implements w {
    final InvestRecordActivity activity;

    InvestRecordErrorListener(InvestRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(ad error) {
        int statusCode = RequestManager.getInstance(this.activity).getStatusCode();
        if (statusCode == 401) {
            CommonUtils.logout(this.activity);
        }

        CommonDialog.hideLoading();
        LogUtils.log("InvestRecordActivity", "statusCode=" + statusCode);
        LogUtils.log("InvestRecordActivity", "onErrorResponse, error=" + error.getMessage());
    }
}
