/*
 * Dialog button listener that reloads the payment page through loadPayPage. Unlike
 * FinishDialogListener, it does not dismiss the dialog or finish the activity itself.
 */
package com.seldarel.activity;

import android.content.DialogInterface;

/**
 * 点击对话框按钮时重新加载支付页面
 */
class RetryClickListener implements DialogInterface.OnClickListener{
	final PayActivity activity;
	
	RetryClickListener(PayActivity activity){
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		activity.loadPayPage();
	}
	
}
