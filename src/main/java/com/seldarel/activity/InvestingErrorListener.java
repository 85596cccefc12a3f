package com.seldarel.activity;

import com.a.a.ad;
import com.a.a.w;
import com.seldarel.network.RequestManager;
import com.seldarel.util.CommonDialog;
import com.seldarel.util.CommonUtils;
import com.seldarel.util.LogUtils;

class InvestingErrorListener implements w
{
    final InvestingActivity activity;

    InvestingErrorListener(InvestingActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void a(ad error)
    {
        CommonDialog.hideLoading();
        int statusCode = RequestManager.getInstance(this.activity).getStatusCode();
        if(statusCode == 401) {
            CommonUtils.logout(this.activity);
        }

        LogUtils.log("InvestingActivity", "statusCode=" + statusCode);
        this.activity.stopLoading(true);
        LogUtils.log("InvestingActivity", "onErrorResponse, error=" + error.getMessage());
    }
}
