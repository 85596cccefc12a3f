package com.seldarel.activity;

import com.seldarel.util.LogUtils;

/**
 * 绑定手机号接口错误响应
 */
class BindPhoneErrorListener implements com.a.a.w{
	final PhoneAuthActivity activity;
	
	BindPhoneErrorListener(PhoneAuthActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void a(com.a.a.ad error) {
		LogUtils.log("***绑定手机号异常信息***", error.toString());
	}
	
}
