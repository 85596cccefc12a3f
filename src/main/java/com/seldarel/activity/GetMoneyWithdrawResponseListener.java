/*
 * Handles the withdrawal submit response. On success, a data object whose presentType is the text
 * true shows a titled dialog with the data message and a fixed arrival notice, and other
 * presentType values toast that message. A missing data object toasts the top-level message
 * instead. A 401 clears the login and shows the login prompt in place of the content, and other
 * codes toast the message.
 */
package com.seldarel.activity;

import android.text.TextUtils;
import android.view.View;

import com.android.volley.Response.Listener;
import com.seldarel.AppConstants;
import com.seldarel.util.CommonDialog;
import com.seldarel.util.CommonUtils;
import com.seldarel.util.LogUtils;
import com.seldarel.util.ToastUtil;

import org.json.JSONObject;

/**
 * Submit response listener.
 */
class GetMoneyWithdrawResponseListener implements Listener<JSONObject> {

    final GetMoneyActivity activity;

    GetMoneyWithdrawResponseListener(GetMoneyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(JSONObject response) {
        try {
            LogUtils.log("***取现返回数据***", response.toString());
            int code = response.optInt("code");
            String message = response.optString("message");
            if (code == AppConstants.successCode){
                JSONObject data = response.optJSONObject("data");
                if (data != null && !TextUtils.isEmpty(data.toString())){
                    String presentType = data.optString("presentType");
                    String msg = data.optString("message");
                    // presentType is compared as text, so a JSON boolean true also matches once
                    // optString turns it into a string.
                    if (presentType.equals("true")) {
                        CommonDialog.showTitledMessage(activity.activityContext, msg, "取现申请已提交,预计1-3个工作日到账");
                    } else {
                        ToastUtil.showToast(activity.activityContext, msg);
                    }
                } else {
                    ToastUtil.showToast(activity.activityContext, message);
                }
            } else if (code == 401) {
                // Same expiry handling as the bank-info listener: the login data is cleared, the
                // content scroll becomes invisible and the login prompt layout becomes visible.
                CommonDialog.hideLoading();
                // 登录票据过期，强制重新登录
                CommonDialog.showAuthExpired(activity.activityContext);
                CommonUtils.clearLoginData(activity.activityContext);
                activity.contentScroll.setVisibility(View.INVISIBLE);
                activity.loginPromptLayout.setVisibility(View.VISIBLE);
            } else {
                ToastUtil.showToast(activity.activityContext, message);
            }
        } catch (Exception e){
            // Exceptions are swallowed, and finally still hides the loading dialog.
            return;
        } finally {
            // 请求结束
            CommonDialog.hideLoading();
        }
    }
}
