/*
 * Fills the withdrawal screen from the bank-info response. On success it shows the available
 * balance, bank name and card tail, and it locks the phone field when a phone is supplied. A 401
 * code clears the stored login and swaps the content for the login prompt, and any other code
 * toasts the server message. The finally block hides the loading dialog on every path.
 */
package com.seldarel.activity;

import android.view.View;

import com.android.volley.Response.Listener;
import com.seldarel.AppConstants;
import com.seldarel.util.CommonDialog;
import com.seldarel.util.CommonUtils;
import com.seldarel.util.LogUtils;
import com.seldarel.util.ToastUtil;

import org.json.JSONObject;

/**
 * Bank info response listener.
 */
class GetMoneyBankInfoResponseListener implements Listener<JSONObject> {

    final GetMoneyActivity activity;

    GetMoneyBankInfoResponseListener(GetMoneyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(JSONObject response) {
        try {
            LogUtils.log("***立即取现-银行卡信息***", response.toString());
            int code = response.optInt("code");
            String message = response.optString("message");
            if (code == AppConstants.successCode){
                JSONObject data = response.optJSONObject("data");
                activity.balanceText.setText(data.optString("availableBalance"));
                // A phone that arrives as the text null counts as absent. A real value fills and
                // disables the field and sets inputLocked, which later lets the send-code click
                // skip phone verification.
                if(!data.optString("phone").equals("null")){
                    activity.phoneInput.setText(data.optString("phone"));
                    activity.phoneInput.setEnabled(false);
                    activity.inputLocked = true;
                }
                activity.bankNameText.setText(data.optString("bankName"));
                activity.cardTailText.setText("尾号:" + data.optString("bankCard"));
            } else if (code == 401) {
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
            // Any exception, for example from a missing data object, is swallowed, and finally
            // still hides the loading dialog.
            return;
        } finally {
            // 请求结束
            CommonDialog.hideLoading();
        }
    }
}
