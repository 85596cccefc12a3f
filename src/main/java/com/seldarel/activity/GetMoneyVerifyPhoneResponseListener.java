/*
 * Second step of the send-code flow when the phone is not locked. A successful verification
 * requests the withdrawal code for the phone captured at construction. Any other code toasts the
 * server message and re-enables the inputs so the number can be changed.
 */
package com.seldarel.activity;

import com.android.volley.Response.Listener;
import com.seldarel.AppConstants;
import com.seldarel.util.LogUtils;
import com.seldarel.util.ToastUtil;

import org.json.JSONObject;

/**
 * Verify phone response listener.
 */
class GetMoneyVerifyPhoneResponseListener implements Listener<JSONObject> {

    final GetMoneyActivity activity;
    private final String phone;

    GetMoneyVerifyPhoneResponseListener(GetMoneyActivity activity, String phone) {
        this.activity = activity;
        this.phone = phone;
    }

    @Override
    public void onResponse(JSONObject response) {
        LogUtils.log("***验证手机***", response.toString());
        int code = response.optInt("code");
        String message = response.optString("message");
        if (code == AppConstants.successCode){
            // 执行发送验证码请求
            activity.requestWithdrawCode(phone);
        } else {
            ToastUtil.showToast(activity.activityContext, message);
            activity.setInputsEnabled(true);
        }
    }
}
