/*
 * Holds app-wide values: the success code that is compared with both the HTTP status and the reply
 * body's code field, the preference keys used for login and gesture state, the seed for AES key
 * generation, network timing values, and two mutable static flags that screens set and read.
 */
package com.seldarel;

/**
 * 全局常量和标志.
 */
public class AppConstants {
	/** 成功码，既用于HTTP状态也用于返回体中的code */
	public static final int successCode = 200;

	/** 偏好设置(config)中的键 */
	public static final String tokenKey = "token";
	public static final String userNameKey = "userName";
	public static final String secretKeyName = "secretKey";
	/** 手势密码开关是否打开 */
	public static final String gesturePasswordKey = "gesturePasswordOpen";
	/** 手势密码是否已设置 */
	public static final String gesturePasswordSetKey = "gesturePasswordSet";

	/** 生成AES密钥的种子 */
	public static final String defaultPinCode = "seldarel-p2p";

	/** 网络请求超时时间和重试次数 */
	public static final int timeoutMillis = 30000;
	public static final int requestTimeout = 30000;
	public static final int retryCount = 0;

	/** 输入框提示文字大小(dp) */
	public static final int hintTextSize = 14;

	/** 应用从后台返回前台时为true */
	public static boolean returnedFromBackground = false;
	/** 手动检查更新时为true */
	public static boolean manualUpdateCheck = false;
}
