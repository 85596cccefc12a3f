/*
 * Handles the "upgrade now" button of the optional update dialog. It starts UpdateService with the
 * manager's download URL, closes the dialog, and then reports MSG_DISMISSED to the caller's
 * handler, the same code the cancel button sends.
 */
package com.seldarel.update;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.seldarel.util.LogUtils;

/**
 * 应用程序更新：非强制升级：立即升级按钮的事件
 */
class DownloadClickListener implements DialogInterface.OnClickListener
{
	final UpdateManager	manager;
	private final Handler	handler;

	DownloadClickListener(final UpdateManager manager, final Handler handler)
	{
		this.manager = manager;
		this.handler = handler;
	}

	@Override
	public void onClick(DialogInterface dialog, int which)
	{
		// 服务用于处理下载事宜
		Intent updateIntent = new Intent(manager.context, UpdateService.class);
		// 将获取的下载地址传递给Service
		updateIntent.putExtra("downloadUrl", manager.downloadUrl);
		// The extra key above must stay "downloadUrl", because that is the key UpdateService reads
		// when it starts.
		LogUtils.log("UpdateManager", manager.downloadUrl);
		manager.context.startService(updateIntent);
		dialog.dismiss();

		if (handler != null)
		{
			Message msg = new Message();
			msg.what = UpdateManager.MSG_DISMISSED;
			handler.sendMessage(msg);
		}
	}
}
