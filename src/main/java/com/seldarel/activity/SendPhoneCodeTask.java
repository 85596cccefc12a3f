/*
 * Runnable that posts the phone as JSON to the reset phone-code endpoint, using a URL passed
 * through CacheBuster.appendTimestamp. The raw reply string goes to the countdown handler as what
 * 1. Any exception instead sends what 2, which re-enables the inputs and shows a request-failure
 * toast.
 */
package com.seldarel.activity;

import android.os.Message;

import com.seldarel.network.HttpClient;
import com.seldarel.util.CacheBuster;
import com.seldarel.util.LogUtils;

import org.json.JSONObject;

class SendPhoneCodeTask implements Runnable {
	final ForgetPasswordActivity activity;

	private final String phone;

	SendPhoneCodeTask(ForgetPasswordActivity activity, String phone) {
		this.activity = activity;
		this.phone = phone;
	}

	@Override
	public void run() {
		try {
			String resetPhoneCode = CacheBuster.appendTimestamp("https://mapi.example/auth/reset/phone/code");
			LogUtils.log("ForgetPasswordActivity", "找回密码-获取手机验证码：" + resetPhoneCode);

			JSONObject jsonRequest = new JSONObject();
			// The body is a single-key object holding the phone, sent as a string.
			jsonRequest.put("phone", phone);
			String result = HttpClient.post(resetPhoneCode, jsonRequest.toString());
			LogUtils.log("ForgetPasswordActivity", "result：" + "22222=" + result);
			Message msg = new Message();
			msg.what = 1;
			// obj holds the reply string unparsed, and ForgetPasswordHandler casts it back to
			// String.
			msg.obj = result;
			activity.countdownHandler.sendMessage(msg);
		} catch (Exception e) {
			e.printStackTrace();
			LogUtils.log("ForgetPasswordActivity", "e=" + e);
			LogUtils.log("ForgetPasswordActivity", "33333=");
			Message msg = new Message();
			msg.what = 2;
			activity.countdownHandler.sendMessage(msg);
		}
	}
}
