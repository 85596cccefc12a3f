package com.seldarel.activity;

import com.seldarel.util.LogUtils;

/**
 * 请求没有成功时的错误监听
 */
class ModifyPasswordErrorListener implements com.a.a.w{

	final ModifyPasswordActivity activity;
	ModifyPasswordErrorListener(ModifyPasswordActivity activity) {
		this.activity = activity;
	}

	@Override
	public void a(com.a.a.ad error) {
		LogUtils.log("ModifyPasswordActivity", "onErrorResponse, error="+error.getMessage());
	}

}
