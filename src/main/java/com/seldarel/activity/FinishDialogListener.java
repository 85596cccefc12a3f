/*
 * Dialog button listener that dismisses the dialog and then finishes PayActivity, closing the
 * payment screen whichever button was pressed.
 */
package com.seldarel.activity;

import android.content.DialogInterface;

/**
 * 关闭对话框并结束支付页面
 */
class FinishDialogListener implements DialogInterface.OnClickListener{
	final PayActivity activity;

	FinishDialogListener(PayActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		activity.finish();
	}

}
