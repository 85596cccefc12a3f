/*
 * Runs the resend countdown for the SMS code. Message 0 decrements activity.countdown, updates the
 * label and posts itself again one second later. Message 1 shows a send-failure toast.
 * SendCodeCallback starts the loop and SendCodeErrorListener posts message 1.
 */
package com.seldarel.activity;

import android.os.Handler;
import android.os.Message;

import com.seldarel.R;
import com.seldarel.util.ToastUtil;

/**
 * 定时刷新倒计时，完成后，手机验证码可重新获取
 */
class CountdownHandler extends Handler{
	final PhoneAuthActivity activity;
	
	CountdownHandler(PhoneAuthActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
	        case 0: {
	        	// The value is decremented before it is shown. For example, 60 shows as 59 on the
	        	// first tick; when 1 drops to 0 the else branch resets it to 60 and re-enables
	        	// input.
	        	activity.countdown--;
	            activity.sendCodeText.setText("已发送("+activity.countdown+"秒)");
	            if (activity.countdown >= 1) {
	            	// The next tick is posted through activity.handler rather than this handler,
	            	// so ticks go to whichever handler the activity holds.
	            	activity.handler.sendEmptyMessageDelayed(0, 1000);
	            } else {
	            	activity.countdown = 60;
	            	
	            	activity.setInputEnabled(true);
	            	activity.sendCodeText.setText("获取验证码");
	            	activity.sendCodeText.setTextColor(activity.getResources().getColorStateList(R.color.btn_green_normal));
	            }
	            break;
	        }
	        case 1: {//验证码发送失败
	        	ToastUtil.showToast(activity, "验证码发送失败");
	        	break;
	        }

	        default:
	            break;
		}
	}
	
}
