package com.seldarel.activity;

import com.seldarel.util.LogUtils;

class SendCodeErrorListener implements com.a.a.w{
	final PhoneAuthActivity activity;
	
	SendCodeErrorListener(PhoneAuthActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void a(com.a.a.ad error) {
		LogUtils.log("***手机验证码异常信息***", error.toString());
		
		activity.handler.sendEmptyMessage(1);
	}
	
}
