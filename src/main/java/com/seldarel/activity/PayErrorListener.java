package com.seldarel.activity;

/**
 * 支付请求错误监听
 */
class PayErrorListener implements com.a.a.w{

	final PayActivity activity;
	PayErrorListener(PayActivity activity) {
		this.activity = activity;
	}

	@Override
	public void a(com.a.a.ad error) {
	}
}
