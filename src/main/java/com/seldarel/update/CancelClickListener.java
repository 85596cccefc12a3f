/*
 * Handles the "later" button of the optional update dialog: it reports MSG_DISMISSED to the
 * caller's handler, then closes the dialog without starting any download.
 */
package com.seldarel.update;

import android.content.DialogInterface;
import android.os.Handler;
import android.os.Message;

/**
 * 应用程序更新：非强制升级：以后再说按钮的事件
 */
class CancelClickListener implements DialogInterface.OnClickListener
{
	final UpdateManager	manager;
	private final Handler	handler;

	CancelClickListener(final UpdateManager manager, final Handler handler)
	{
		this.manager = manager;
		this.handler = handler;
	}

	@Override
	public void onClick(DialogInterface dialog, int which)
	{
		// A null handler only skips the report, and the dialog still closes.
		if (handler != null)
		{
			Message msg = new Message();
			msg.what = UpdateManager.MSG_DISMISSED;
			handler.sendMessage(msg);
		}

		// 隐藏当前对话框
		dialog.dismiss();
	}
}
