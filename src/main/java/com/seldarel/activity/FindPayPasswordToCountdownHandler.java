/*
 * Drives the resend countdown on the send-code button. Each what 0 message decrements
 * countdownSeconds, updates the label and reposts itself after one second. When the count reaches
 * 0, it re-enables the inputs and restores the button. A what of 1 re-enables the inputs after a
 * failed request and shows a toast.
 */
package com.seldarel.activity;

import android.os.Handler;
import android.os.Message;

import com.seldarel.R;
import com.seldarel.util.ToastUtil;

class FindPayPasswordToCountdownHandler extends Handler {
    final FindPayPasswordToActivity activity;

    FindPayPasswordToCountdownHandler(FindPayPasswordToActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 0:
                activity.countdownSeconds--;
                activity.sendCodeButton.setText("已发送(" + activity.countdownSeconds + "秒)");
                // Starting at 60, the ticks show 59 down to 1. The tick that brings the count to 0
                // stops reposting and overwrites the label at once.
                if (activity.countdownSeconds >= 1) {
                    activity.countdownHandler.sendEmptyMessageDelayed(0, 1000);
                    break;
                }
                activity.setInputsEnabled(true);
                activity.sendCodeButton.setText("获取验证码");
                // This restores the green colour that the send-code success branch replaced with
                // grey.
                activity.sendCodeButton.setTextColor(activity.getResources().getColorStateList(R.color.btn_green_normal));
                // Keeps a phone taken from user settings uneditable after setInputsEnabled(true)
                // runs.
                if (activity.phoneLocked) {
                    activity.phoneInput.setEnabled(false);
                }
                break;
            case 1:
                activity.setInputsEnabled(true);
                ToastUtil.showToast(activity, "验证码发送失败");
                break;
            default:
                break;
        }
    }
}
