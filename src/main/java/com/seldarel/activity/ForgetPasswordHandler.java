/*
 * Runs on the UI thread for ForgetPasswordActivity and handles three kinds of message. A what of 0
 * runs the once-a-second resend countdown. A what of 1 carries the raw SMS-code reply string for
 * handleCodeResponse. A what of 2 reports a failed request by re-enabling the inputs and showing a
 * toast.
 */
package com.seldarel.activity;

import android.os.Handler;
import android.os.Message;

import com.seldarel.R;
import com.seldarel.util.ToastUtil;

class ForgetPasswordHandler extends Handler {
    final ForgetPasswordActivity activity;

    ForgetPasswordHandler(ForgetPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 0:
                activity.countdownSeconds--;
                activity.sendCodeButton.setText("已发送(" + activity.countdownSeconds + "秒)");
                // A count starting at 60 shows 59 down to 1 while reposting. The tick that reaches
                // 0 restores the button's text, colour and clickability.
                if (activity.countdownSeconds >= 1) {
                    // Clickability is turned off again on every tick, so the button cannot be
                    // pressed during the countdown.
                    activity.sendCodeButton.setClickable(false);
                    activity.countdownHandler.sendEmptyMessageDelayed(0, 1000);
                    break;
                }
                activity.setInputsEnabled(true);
                activity.sendCodeButton.setText("获取验证码");
                activity.sendCodeButton.setTextColor(activity.getResources().getColorStateList(R.color.btn_green_normal));
                activity.sendCodeButton.setClickable(true);
                break;
            case 1:
                // SendPhoneCodeTask puts the response String in obj; this cast relies on that.
                String objectResult = (String) msg.obj;
                activity.handleCodeResponse(objectResult);
                break;
            case 2:
                activity.setInputsEnabled(true);
                ToastUtil.showToast(activity, "数据请求失败");
                break;
            default:
                break;
        }
    }
}
