/*
 * Runs the APK download on a worker thread and posts the outcome to the service's handler: what 0
 * for success and 1 for any exception. UpdateHandler turns these codes into the install or failure
 * notification.
 */
package com.seldarel.update;

import android.os.Message;

import com.seldarel.util.LogUtils;

// 子线程下载任务
class DownloadTask implements Runnable
{
	final UpdateService		service;
	Message	message;

	DownloadTask(final UpdateService service)
	{
		this.service = service;
		// The message is obtained up front from the service handler, so sending it delivers the
		// result to the thread that created that handler.
		this.message = service.handler.obtainMessage();
	}

	@Override
	public void run()
	{
		message.what = 0;
		try
		{
			// 创建文件
			if (!service.updateDir.exists())
			{
				service.updateDir.mkdirs();
			}
			if (!service.updateFile.exists())
			{
				service.updateFile.createNewFile();
			}

			long downloadSize = service.downloadFile(service.downloadUrl, service.updateFile);
			if (downloadSize > 0)
			{
				// 下载成功
				service.handler.sendMessage(message);
			}
		} catch (Exception e)
		{
			e.printStackTrace();
			LogUtils.log("***下载异常***", e.toString());
			message.what = 1;
			service.handler.sendMessage(message);
		}
	}
}
