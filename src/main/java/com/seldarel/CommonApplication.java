/*
 * Keeps session state in static fields for requests and screens to read: the plain token sent as
 * X-Authorization, the user name, a download address, and a page flag that the main screen checks
 * on resume.
 */
package com.seldarel;

import android.app.Application;
import android.content.Context;
import android.widget.Button;

import com.seldarel.util.CommonUtils;

/**
 * 应用全局状态.
 */
public class CommonApplication extends Application {
	/** 明文token，请求头X-Authorization使用 */
	public static String authToken;
	/** 登录用户名 */
	public static String userName;
	/** 新版本下载地址 */
	public static String downloadUrl;
	/** 为1时主界面打开产品列表，-1表示已处理 */
	public static int pendingPage = -1;

	/** 清除内存中的会话 */
	public static void clearSession(Context context) {
		// Only these two in-memory fields are reset here. Stored login data is left alone, unlike
		// logoutAndResetButtons, which goes through CommonUtils.
		authToken = null;
		userName = null;
	}

	/** 退出登录，并重置设置页的登录按钮和手势开关 */
	public static void logoutAndResetButtons(Context context, Button logoutButton, Button gestureButton) {
		CommonUtils.clearLoginData(context);
		CommonUtils.setGestureOpen(context, false);
		logoutButton.setText("登录");
		gestureButton.setBackgroundResource(R.drawable.button_switch_up);
	}
}
