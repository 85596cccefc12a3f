/*
 * Runnable that posts the phone number as a JSON body through HttpClient.post, which returns the
 * response string directly, so the thread running this task waits for the call. The result goes
 * back through the activity's countdownHandler: what 2 carries the raw response string in obj, and
 * any exception sends a message with what 3 and no payload.
 */
package com.seldarel.activity;

import android.os.Message;

import com.seldarel.network.HttpClient;
import com.seldarel.util.CacheBuster;
import com.seldarel.util.LogUtils;

import org.json.JSONObject;

class PhoneCodeTask implements Runnable {
	private final String phone;
	final RegisterActivity activity;

	PhoneCodeTask(RegisterActivity registeractivity, String phone) {
		activity = registeractivity;
		this.phone = phone;
	}

	public void run() {
		try {
			String url = CacheBuster
					.appendTimestamp("https://mapi.app.example/auth/register/phone/code");
			LogUtils.log("RegisterActivity",
					(new StringBuilder("注册-获取手机验证码：url=")).append(url).toString());
			JSONObject jsonRequest = new JSONObject();
			jsonRequest.put("phone", phone);
			String result = HttpClient.post(url, jsonRequest.toString());
			// The response string is handed to the handler unparsed; deciding on its content is
			// left to the handler for what 2.
			Message message = new Message();
			message.what = 2;
			message.obj = result;
			LogUtils.log("RegisterActivity", (new StringBuilder("result="))
					.append(result).append("****msg=").append(message).toString());
			activity.countdownHandler.sendMessage(message);
		} catch (Exception exception) {
			exception.printStackTrace();
			LogUtils.log("RegisterActivity",
					(new StringBuilder("e=")).append(exception).toString());
			LogUtils.log("RegisterActivity", "33333=");
			Message message1 = new Message();
			message1.what = 3;
			activity.countdownHandler.sendMessage(message1);
		}
	}
}
