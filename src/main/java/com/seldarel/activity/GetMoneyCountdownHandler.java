/*
 * Runs the send-code countdown on the looper of the thread that built this handler. Message 0 is
 * one tick and message 1 reports a failed send. Each tick decrements countdownSeconds, updates the
 * button and reposts itself after one second until the count falls below 1. At that point it
 * restores the button and re-enables input.
 */
package com.seldarel.activity;

import android.os.Handler;
import android.os.Message;

import com.seldarel.R;
import com.seldarel.util.ToastUtil;

/**
 * Countdown handler.
 */
class GetMoneyCountdownHandler extends Handler {

    final GetMoneyActivity activity;

    GetMoneyCountdownHandler(GetMoneyActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch(msg.what) {
            case 0:
                // 倒计时
                activity.countdownSeconds--;
                activity.sendCodeButton.setText("已发送(" + activity.countdownSeconds + "秒)");
                // Starting from 60, the ticks show 59 down to 0. The tick that reaches 0 does not
                // repost and resets the button instead.
                if (activity.countdownSeconds >= 1){
                    activity.countdownHandler.sendEmptyMessageDelayed(0, 1000);
                } else {
                    // 倒计时结束
                    activity.setInputsEnabled(true);
                    activity.sendCodeButton.setText("获取验证码");
                    activity.sendCodeButton.setTextColor(activity.getResources().getColorStateList(
                            R.color.common_blue_button_text));
                    // A phone supplied by the bank-info response stays locked after the inputs are
                    // re-enabled.
                    if (activity.inputLocked) {
                        activity.phoneInput.setEnabled(false);
                    }
                }
                break;
            // GetMoneySendCodeErrorListener posts this when the code request fails outright.
            case 1:
                // 发送验证码失败
                activity.setInputsEnabled(true);
                ToastUtil.showToast(activity.activityContext, "验证码发送失败");
                break;
            default:
                break;
        }
    }
}
