/*
 * Static helpers shared across screens. Login state, gesture-lock flags and the guide flag all
 * live in PreferenceUtils' store, and startInvest, logout and the sync helper branch on that state
 * to open screens or CommonDialog overlays. The update check runs checkUpdate and then
 * requestUpdate, which queues a Volley GET through RequestManager; the outcome reaches the
 * caller's Handler through UpdateResponseListener or UpdateErrorListener. The static updateHandler
 * and lastClickTime are shared by every caller in the process.
 */
package com.seldarel.util;

import com.android.volley.Request.Method;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;

import com.android.volley.Response.ErrorListener;
import com.android.volley.Response.Listener;
import com.seldarel.AppConstants;
import com.seldarel.activity.InvestActivity;
import com.seldarel.modle.ProductInfo;
import com.seldarel.network.RequestManager;
import com.seldarel.update.UpdateManager;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONObject;

public class CommonUtils {
	public static int pageState = 1;
	public static int pageIndex = 0;

	/**
	 * The no-argument Handler binds to the Looper of the thread that initialises this class.
	 * DelayedCheckRunnable posts message 0 here, and UpdateCheckHandler then hides the loading
	 * overlay.
	 */
	static Handler updateHandler = new UpdateCheckHandler();

	/**
	 * Opens InvestActivity with the product under extra "productInfo" only when a token is stored;
	 * otherwise it shows the login overlay and starts nothing.
	 */
	public static void startInvest(Context context, ProductInfo info) {
		if (isLoggedIn(context)) {
			Intent intent = new Intent(context, InvestActivity.class);
			intent.putExtra("productInfo", info);
			context.startActivity(intent);
		} else {
			CommonDialog.showLoginOverlay(context);
		}
	}

	public static void callPhone(Context context, String phone) {
		// ACTION_CALL places the call directly instead of opening the dialer, so the call-phone
		// permission must already be granted or startActivity throws.
		Intent intent = new Intent("android.intent.action.CALL", Uri.parse("tel:" + phone));
		context.startActivity(intent);
	}

	public static void setGestureOpen(Context context, boolean checked) {
		PreferenceUtils.putBoolean(context, AppConstants.gesturePasswordKey, checked);
	}

	public static void checkUpdate(Handler handler, Context context) {
		String curVersionName = UpdateManager.getVersionName(context);
		// Stores the installed version name under "vesionName" before the request is queued.
		PreferenceUtils.putString(context, "vesionName", curVersionName);
		requestUpdate(handler, context, "android", curVersionName);
	}

	public static void requestUpdate(final Handler handler, final Context context, final String platform, final String curVersionName) {
		// Platform and version travel both in the query string and, below, in the JSON body of the
		// GET.
		String uri = "https://api.example/system/update/" + platform + "/?curVersionName=" + curVersionName;
		uri = CacheBuster.appendTimestamp(uri);
		LogUtils.log("CommonUtils", "版本更新接口=" + uri);
		try {
			JSONObject param = new JSONObject();
			param.put("platform", platform);
			param.put("curVersionName", curVersionName);
			LogUtils.log("***更新url***", uri);
			Listener<JSONObject> listener = new UpdateResponseListener(context, handler);
			ErrorListener errorListener = new UpdateErrorListener(handler);
			UpdateRequest request = new UpdateRequest(Method.GET, uri, param, listener, errorListener);
			// This only queues the request; the response or the error arrives later through the
			// two listeners, and both report back on the same handler.
			RequestManager.getInstance(context).addToRequestQueue(request);
		} catch (Exception e) {
			handler.sendEmptyMessageDelayed(0, 1000L);
		}
	}

	public static boolean isGestureOpen(Context context) {
		return PreferenceUtils.getBoolean(context, AppConstants.gesturePasswordKey);
	}

	public static String getCurrentTime() {
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		Date curDate = new Date(System.currentTimeMillis());
		return sdf.format(curDate);
	}

	public static void showMessage(Context context, String message) {
		// Null or empty text shows nothing. Otherwise every square bracket and double quote is
		// removed, so ["Bad input"] is shown as Bad input.
		if (!TextUtils.isEmpty(message)) {
			if (message.contains("[")) {
				message = message.replace("[", "");
			}

			if (message.contains("]")) {
				message = message.replace("]", "");
			}

			if (message.contains("\"")) {
				message = message.replace("\"", "");
			}

			ToastUtil.showToast(context, message);
		}
	}

	public static void setGestureSet(Context context, boolean isSet) {
		PreferenceUtils.putBoolean(context, AppConstants.gesturePasswordSetKey, isSet);
	}

	/**
	 * On success it sends message 0 to the handler and returns true. Any exception is logged,
	 * sends message 1 when a handler is given, and returns false.
	 */
	public static boolean sendEmail(Activity ctx, Handler handler, String subject, String body) {
		boolean result = true;
		try {
			MailSender.send("smtp.exmail.qq.com", "feedback-sender@mail.example", "feedback-sender@mail.example", "SMTP_PASSWORD", "feedback-receiver@mail.example", "25", subject, body);
			handler.sendEmptyMessage(0);
		} catch (Exception e) {
			result = false;
			LogUtils.log("CommonUtils", "e=" + e);
			e.printStackTrace();
			if (handler != null)
				handler.sendEmptyMessage(1);
		}
		return result;
	}

	/**
	 * Treats a click within 1000 ms of the last accepted one as a repeat. A repeat does not move
	 * lastClickTime, so the window runs from the accepted click: clicks at 1000, 1500 and 2100 ms
	 * return false, true, false. A second click in the same millisecond gives timeD 0 and is
	 * accepted.
	 */
	public static boolean isDoubleClick() {
		long currentTime = System.currentTimeMillis();
		long timeD = currentTime - lastClickTime;

		if (0 < timeD && timeD < 1000) {
			return true;
		}
		lastClickTime = currentTime;
		return false;
	}

	private static long lastClickTime;

	public static boolean isGestureSet(Context context) {
		return PreferenceUtils.getBoolean(context, AppConstants.gesturePasswordSetKey);
	}

	/**
	 * Gesture unlock needs all three: the switch on, a pattern saved and a stored token.
	 */
	public static boolean canUseGesture(Context context) {
		boolean open = isGestureOpen(context);
		boolean set = isGestureSet(context);
		boolean isLogin = isLoggedIn(context);

		LogUtils.log("CommonUtils", "isSetGesturePassword=" + set);
		LogUtils.log("CommonUtils", "isLogin=" + isLogin);
		LogUtils.log("CommonUtils", "isOpen=" + open);

		return open && set && isLogin;
	}

	public static boolean isLoggedIn(Context context) {
		String token = PreferenceUtils.getString(context, AppConstants.tokenKey);
		// A missing token and an empty token both count as logged out; only the literal word
		// "token" is logged, not its value.
		boolean isLogin = token != null && !"".equals(token);
		LogUtils.log("CommonUtils", "token");
		return isLogin;
	}

	public static void clearLoginData(Context context) {
		// After these writes getString returns null for both keys, so isLoggedIn reports false.
		PreferenceUtils.putString(context, AppConstants.tokenKey, null);
		PreferenceUtils.putString(context, AppConstants.userNameKey, null);
	}

	/**
	 * Both logout methods clear the stored login. logout shows the login overlay, while
	 * logoutAndGoLogin shows the auth-expired dialog instead.
	 */
	public static void logout(Context context) {
		clearLoginData(context);
		CommonDialog.showLoginOverlay(context);
	}

	public static void logoutAndGoLogin(Context context) {
		clearLoginData(context);
		CommonDialog.showAuthExpired(context);
	}

	/**
	 * Any stored value other than "1", including none at all, counts as a first launch.
	 */
	public static boolean isFirstLaunch(Context context) {
		String goGuide = PreferenceUtils.getString(context, "goGuide");
		return !"1".equals(goGuide);
	}

	public static void markGuideShown(Context context) {
		PreferenceUtils.putString(context, "goGuide", "0");
	}

	/**
	 * Acts only when the network is unavailable. It shows the loading overlay and starts a thread
	 * whose only job is to queue message 0 on updateHandler, which hides the overlay one second
	 * later.
	 */
	public static void startBackgroundSync(Context context) {
		if (!NetworkUtils.isNetworkAvailable(context)) {
			CommonDialog.showLoading(context);
			new Thread(new DelayedCheckRunnable()).start();
		}
	}
}
