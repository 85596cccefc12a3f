/*
 * Turns DownloadTask's result codes into visible effects on the handler's thread and always ends
 * by stopping the service. Code 0 launches the package installer on the downloaded file and posts
 * a completion notice, code 1 posts a failure notice, and any other code only stops the service.
 */
package com.seldarel.update;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;

/** 接收子线程消息的Handler */
class UpdateHandler extends Handler
{
	final UpdateService	service;

	UpdateHandler(final UpdateService service)
	{
		this.service = service;
	}

	// 处理子线程传递过来的结果
	@Override
	public void handleMessage(Message msg)
	{
		switch (msg.what)
		{
			// 下载完成
			case 0:
			{
				// 创建URI
				Uri uri = Uri.fromFile(service.updateFile);
				// 创建Intent意图
				Intent intent = new Intent(Intent.ACTION_VIEW);
				// 设置Uri和类型
				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				intent.setDataAndType(uri, "application/vnd.android.package-archive");
				// 调用启动
				service.startActivity(intent);
				// 完成，设置通知
				service.pendingIntent = PendingIntent.getActivity(service, 0, intent, 0);
				service.notification.defaults = Notification.DEFAULT_SOUND; // 设置默认的提示音
				service.notification.setLatestEventInfo(service, service.appName, "下载完成,点击安装。", service.pendingIntent); // 设置显示的事件消息
				// Notification id 0 is the one the progress updates use, so the notice replaces
				// them in place.
				service.notificationManager.notify(0, service.notification);
				// 停止此服务
				service.stopSelf();
			}
				break;
			// 下载失败
			case 1:
			{
				// 设置失败消息
				service.notification.setLatestEventInfo(service, service.appName, "下载失败!", service.pendingIntent);
				service.notificationManager.notify(0, service.notification);
				// 停止此服务
				service.stopSelf();
			}
				break;
			default:
				// 停止此服务
				service.stopSelf();
				break;
		}
	}
}
