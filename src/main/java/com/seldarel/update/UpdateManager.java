/*
 * Builds the update dialogs and hands the chosen action to listener classes that read its
 * package-private context and downloadUrl fields directly. Both dialogs ignore outside touches and
 * swallow Back through one shared BackKeyListener, so they close only through a button. The
 * optional dialog offers upgrade and later, while the forced one offers only upgrade. The caller's
 * Handler, which may be null, receives MSG_UPDATE_STARTED or MSG_DISMISSED from those buttons.
 */
package com.seldarel.update;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Handler;

/**
 * 升级程序管理器，负责显示升级对话框并启动下载服务。
 */
public class UpdateManager
{
	private final String	logTag	= "UpdateManager";
	Context					context;

	private String			title;
	private String			message;
	private Dialog			dialog;

	String					downloadUrl;

	public static int		MSG_UPDATE_STARTED	= 0;
	public static int		MSG_DISMISSED		= 1;

	DialogInterface.OnKeyListener	keyListener = new BackKeyListener(this);
	
	public UpdateManager(Context context, String downloadUrl, String title, String message)
	{
		this.context = context;
		this.title = title;
		this.downloadUrl = downloadUrl;
		this.message = message;
	}

	// 获取当前程序的版本号
	public static String getVersionName(Context context)
	{
		// Stays null when the package manager cannot find this app's own package, so callers must
		// cope with a null result.
		String versionName = null;
		try
		{
			PackageManager packageManager = context.getPackageManager();
			PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
			versionName = packageInfo.versionName;
		} catch (PackageManager.NameNotFoundException e)
		{
			e.printStackTrace(System.err);
		}
		return versionName;
	}

	/**
	 * 非强制升级窗口
	 */
	public void showUpdateDialog(Handler handler)
	{
		try
		{
			AlertDialog.Builder builder = new AlertDialog.Builder(context);
			builder.setTitle(title);
			builder.setMessage(message);

			// 更新
			builder.setPositiveButton("立即升级", new DownloadClickListener(this, handler));
			// 稍后更新
			builder.setNegativeButton("以后再说", new CancelClickListener(this, handler));
			// Each call overwrites the dialog field with the newest dialog.
			dialog = builder.create();
			dialog.show();
			dialog.setOnKeyListener(keyListener);
			dialog.setCanceledOnTouchOutside(false);
		} catch (Exception e)
		{
		}
	}

	/**
	 * 强制升级窗口
	 */
	public void showForceUpdateDialog(Handler handler)
	{
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setTitle(title);
		builder.setMessage(message);

		// 更新
		builder.setPositiveButton("立即升级", new ForceUpdateClickListener(this, handler));
		dialog = builder.create();
		dialog.show();
		dialog.setOnKeyListener(keyListener);
		dialog.setCanceledOnTouchOutside(false);
	}
}
