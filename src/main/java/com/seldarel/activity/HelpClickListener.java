/*
 * Click listener that opens HelpActivity on top of the payment screen. PayActivity is not
 * finished, so pressing back returns to it.
 */
package com.seldarel.activity;

import android.content.Intent;
import android.view.View;

/**
 * 打开帮助页面的点击监听
 */
class HelpClickListener implements View.OnClickListener{
	final PayActivity activity;
	
	HelpClickListener(PayActivity activity){
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(activity, HelpActivity.class);
		activity.startActivity(intent);
	}
	
}
