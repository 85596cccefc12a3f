/*
 * Click listener that reloads the payment page by calling PayActivity.loadPayPage, without
 * finishing or restarting the activity.
 */
package com.seldarel.activity;

import android.view.View;

/**
 * 点击后重新加载支付页面
 */
class ReloadClickListener implements View.OnClickListener{
	final PayActivity activity;
	
	ReloadClickListener(PayActivity activity){
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.loadPayPage();
	}

}
