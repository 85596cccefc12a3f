/*
 * Runs the registration screen's timers and network results on the main thread, selected by the
 * message's what code. Code 0 ticks the get-code countdown once per second and then restores the
 * button. Code 1 counts down a wait and then leaves the screen. Code 2 passes a response string to
 * handleCodeResponse. Code 3 re-enables the inputs and toasts a failure.
 */
package com.seldarel.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.seldarel.MainActivity;
import com.seldarel.R;
import com.seldarel.util.CommonUtils;
import com.seldarel.util.ToastUtil;

class RegisterCountdownHandler extends Handler {
	final RegisterActivity activity;

	RegisterCountdownHandler(RegisterActivity registeractivity) {
		activity = registeractivity;
	}

	public void handleMessage(Message message) {
		switch (message.what) {
		default:
			break;

		case 0: // '\0'
			// The count drops before it is drawn, so a start of 60 shows 59 first. At 1 it drops
			// to 0, and the button text is then immediately reset below.
			activity.countdownSeconds--;
			activity.getCodeButton
					.setText((new StringBuilder("已发送("))
							.append(activity.countdownSeconds).append("秒)")
							.toString());
			if (activity.countdownSeconds >= 1) {
				activity.countdownHandler.sendEmptyMessageDelayed(0, 1000L);
				break;
			}
			activity.setInputsEnabled(true);
			activity.getCodeButton.setText("获取验证码");
			activity.getCodeButton.setTextColor(activity.getResources()
					.getColorStateList(R.color.btn_green_normal));
			break;

		case 1: // '\001'
			// The check comes before the decrement. From 3 the label shows 2, 1 and 0, and the
			// following tick leaves the screen.
			if (activity.waitSeconds > 0) {
				activity.waitSeconds--;
				activity.countdownText.setText((new StringBuilder(
						String.valueOf(activity.waitSeconds)))
						.append("秒").toString());
				activity.countdownHandler.sendEmptyMessageDelayed(1, 1000L);
			} else if ("investActivity".equals(activity.where)) {
				activity.finish();
			} else if (CommonUtils.isGestureOpen(activity)) {
				Intent intent = new Intent(activity, SetPasswordActivity.class);
				activity.startActivity(intent);
				activity.finish();
				return;
			} else {
				Intent intent1 = new Intent(activity, MainActivity.class);
				activity.startActivity(intent1);
			}
			break;

		case 2: // '\002'
			String s = (String) message.obj;
			activity.handleCodeResponse(s);
			break;

		case 3: // '\003'
			activity.setInputsEnabled(true);
			ToastUtil.showToast(activity, "数据请求失败");
			break;
		}
	}
}
