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
			String s = CacheBuster
					.appendTimestamp("https://mapi.app.example/auth/register/phone/code");
			LogUtils.log("RegisterActivity",
					(new StringBuilder("注册-获取手机验证码：url=")).append(s).toString());
			JSONObject jsonobject1 = new JSONObject();
			jsonobject1.put("phone", phone);
			String s1 = HttpClient.post(s, jsonobject1.toString());
			Message message = new Message();
			message.what = 2;
			message.obj = s1;
			LogUtils.log("RegisterActivity", (new StringBuilder("result="))
					.append(s1).append("****msg=").append(message).toString());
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
