/*
 * Starts the 60-second countdown when the code is sent. Otherwise it re-enables the inputs and
 * toasts the server message. GetMoneyCountdownHandler runs the ticks.
 */
package com.seldarel.activity;

import android.graphics.Color;

import com.android.volley.Response.Listener;
import com.seldarel.AppConstants;
import com.seldarel.util.LogUtils;
import com.seldarel.util.ToastUtil;

import org.json.JSONObject;

/**
 * Send code response listener.
 */
class GetMoneySendCodeResponseListener implements Listener<JSONObject> {

    final GetMoneyActivity activity;

    GetMoneySendCodeResponseListener(GetMoneyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(JSONObject response) {
        LogUtils.log("**取现手机验证码***", response.toString());
        int code = response.optInt("code");
        String message = response.optString("message");

        if (code == AppConstants.successCode){
            // 倒数60秒
            activity.countdownSeconds = 60;
            // The button shows 59 at once because the first tick, one second later, also lands on
            // 59 (60 minus 1). As a result, 59 stays visible for about two seconds.
            activity.sendCodeButton.setText("已发送(" + (activity.countdownSeconds - 1) + "秒)");
            // Grey text marks the button as waiting, and the handler restores the blue color state
            // list when the count ends.
            activity.sendCodeButton.setTextColor(Color.parseColor("#b2b1b5"));
            activity.countdownHandler.sendEmptyMessageDelayed(0, 1000);
        } else {
            activity.setInputsEnabled(true);
            ToastUtil.showToast(activity.activityContext, message);
        }
    }
}
