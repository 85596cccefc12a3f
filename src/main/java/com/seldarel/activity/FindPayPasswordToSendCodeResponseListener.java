/*
 * Handles the send-code reply. Success starts a 60-second countdown shown on the button in grey,
 * and the countdown handler runs it. A 401 clears login data and swaps the content for the login
 * prompt. Other codes re-enable the inputs and show the server message.
 */
package com.seldarel.activity;

import android.graphics.Color;
import android.view.View;

import com.android.volley.Response.Listener;
import com.seldarel.AppConstants;
import com.seldarel.util.CommonUtils;
import com.seldarel.util.LogUtils;
import com.seldarel.util.ToastUtil;

import org.json.JSONObject;

class FindPayPasswordToSendCodeResponseListener implements Listener<JSONObject> {
    final FindPayPasswordToActivity activity;

    FindPayPasswordToSendCodeResponseListener(FindPayPasswordToActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(JSONObject result) {
        LogUtils.log("***获取手机验证码***", result.toString());
        int code = result.optInt("code");
        String message = result.optString("message");
        if (code == AppConstants.successCode) {
            // The label shows 60 now, and the first delayed tick one second later shows 59.
            activity.countdownSeconds = 60;
            activity.sendCodeButton.setText("已发送(" + activity.countdownSeconds + "秒)");
            activity.sendCodeButton.setTextColor(Color.parseColor("#b2b1b5"));
            // On success the inputs stay as they are until the countdown handler re-enables them
            // when the count reaches 0.
            activity.countdownHandler.sendEmptyMessageDelayed(0, 1000);
        } else if(code == 401) {
            CommonUtils.clearLoginData(activity);
            activity.contentLayout.setVisibility(View.INVISIBLE);
            activity.loginPromptLayout.setVisibility(View.VISIBLE);
        } else {
            // The inputs are re-enabled only on an error reply, so the user can correct the phone
            // and try again.
            activity.setInputsEnabled(true);
            ToastUtil.showToast(activity, message);
        }
    }
}
