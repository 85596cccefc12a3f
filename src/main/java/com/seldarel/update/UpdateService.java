/*
 * Downloads an update APK in the background. Each start reads the URL from the intent, sets the
 * target file inside the app's external files directory, posts a progress notification and
 * launches a DownloadTask thread. That thread calls downloadFile, which streams the response into
 * the file while refreshing the same notification with a percentage, and then posts its result to
 * UpdateHandler, which finishes the notification and stops the service. The three classes share
 * state through this service's package-private fields.
 */
package com.seldarel.update;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;

import com.seldarel.MainActivity;
import com.seldarel.R;
import com.seldarel.util.LogUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 下载更新APK的服务
 */
public class UpdateService extends Service
{
	String			downloadUrl;
	/**
	 * Replaced by the app_name string resource in onStartCommand before any use.
	 */
	String			appName			= "示例理财APP";
	File			updateDir		= null;
	File			updateFile		= null;
	NotificationManager notificationManager = null;
	Notification	notification	= null;
	private Intent	mainIntent		= null;
	PendingIntent	pendingIntent	= null;

	/** 接收子线程消息的Handler */
	Handler	handler = new UpdateHandler(this);

	@Override
	public IBinder onBind(Intent intent)
	{
		return null;
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId)
	{
		downloadUrl = intent.getStringExtra("downloadUrl");
		LogUtils.log("UpdateService", "downloadUrl :" + downloadUrl);
		appName = getString(R.string.app_name);
		// 获取程序自己的外部存储目录（不放在共享的根目录，别的应用无从替换）
		updateDir = getExternalFilesDir(null);
		// 定义APK的存储名称
		updateFile = new File(updateDir, appName + ".apk");
		LogUtils.log("UpdateService", "updateDir :" + updateDir);
		LogUtils.log("UpdateService", "updateFile :" + updateFile);
		// 设置通知
		notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
		notification = new Notification();
		mainIntent = new Intent(this, MainActivity.class);
		pendingIntent = PendingIntent.getActivity(this, 0, mainIntent, 0);
		// 设置通知显示图标
		notification.icon = R.drawable.ic_launcher;
		// 通知栏显示所用到的内容
		notification.tickerText = appName + "正在下载";
		notification.setLatestEventInfo(this, appName, "0%", pendingIntent);
		notificationManager.notify(0, notification);

		// 开始下载新版本
		LogUtils.log("UpdateService", "start download");
		new Thread(new DownloadTask(this)).start(); // 在子线程中下载
		// 被系统杀掉后带着原来的intent重启，继续下载
		return START_REDELIVER_INTENT;
	}

	public long downloadFile(String url, File aFile) throws Exception
	{
		HttpURLConnection urlConnection = null;
		InputStream inputStream = null;
		FileOutputStream outputStream = null;
		long total = 0;
		try
		{
			urlConnection = (HttpURLConnection) new URL(url).openConnection();
			urlConnection.setRequestProperty("User-Agent", "PacificHttpClient");
			urlConnection.setConnectTimeout(10 * 1000);
			urlConnection.setReadTimeout(20 * 1000);
			// getContentLength returns -1 when the server sends no length. The fallback keeps the
			// divisor positive, but percentages are then measured against that fixed value rather
			// than the real size.
			int fileSize = urlConnection.getContentLength();
			LogUtils.log("***apkSize***", fileSize + "");
			if (fileSize < 0)
			{
				fileSize = 5000000;
			}
			// Only a 404 is turned into an exception here; getInputStream throws for other status
			// codes of 400 and above. Either way DownloadTask reports failure.
			if (urlConnection.getResponseCode() == 404)
			{
				throw new Exception("fail!");
			}
			inputStream = urlConnection.getInputStream();
			outputStream = new FileOutputStream(aFile, false); // 默认值是false
			byte[] buffer = new byte[4096];
			int readCount = 0;
			int i = 0;
			while ((readCount = inputStream.read(buffer)) > 0)
			{
				outputStream.write(buffer, 0, readCount);
				// total is a long, so total * 100 cannot overflow past about 21 MB the way an int
				// would.
				total += readCount;
				// 百分比增长时才更新通知栏，减少通知栏更新次数，防止anr
				if (i == 0 || (int) (total * 100 / fileSize) - 1 > i)
				{
					// i counts posted updates. The first chunk always posts, and after that each
					// post needs the percentage to reach at least i + 2. With fileSize 1,000,000
					// and full 4096-byte reads, the first post shows 0% and sets i to 1. The next
					// post waits for 3% at total 32,768, and 4% then triggers the one after, so
					// there is roughly one post per percent.
					i++;
					int percent = (int) (total * 100 / fileSize); // 下载百分比
					notification.setLatestEventInfo(this, "正在下载", percent + "%", pendingIntent);
					notificationManager.notify(0, notification);
					LogUtils.log("***下载大小***", total + "");
				}
			}
		} finally
		{
			if (urlConnection != null)
				urlConnection.disconnect();
			if (inputStream != null)
				inputStream.close();
			if (outputStream != null)
				outputStream.close();
		}
		return total;
	}
}
