/*
 * Static helpers that build and show the app's dialogs on the caller's Context, handing each
 * button to a small listener class that dismisses, finishes the Activity or starts another screen.
 * Most AlertDialogs call setCancelable(false) and attach keyListener, so back presses and outside
 * touches leave them open and a button is the only way out. Static state is shared with the
 * listeners: loadingDialog, reauthBuilder until one of its buttons clears it, token from the
 * register listeners, and the rotation fields RotateHandler advances. Except in showAuthExpired,
 * the two password-changed dialogs and the loading pair, exceptions while building or showing are
 * caught and dropped.
 */
package com.seldarel.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.seldarel.R;
import com.seldarel.modle.LoginInfo;
import com.seldarel.modle.ProductInfo;

public class CommonDialog {
	/**
	 * Holds the newest loading dialog; showing another on the same screen first dismisses this one.
	 */
	private static LoadingDialog loadingDialog;

	/**
	 * Set by RegisterListener, RegisterInvestListener and ReauthRegisterListener to the token
	 * string read from preferences, before they decrypt it.
	 */
	static String token;
	// 加载弹出框images
	static ImageView loadingImage;
	// 加载弹出框旋转角度
	static int rotationAngle = 0;
	// 旋转图片
	static Bitmap loadingBitmap;
	// drives the rotation of the loading image
	static Handler rotationHandler = new RotateHandler();
	/**
	 * Shared by every dialog that calls setCancelable(false); returning true for the first back
	 * press stops the key there, and the non-cancelable flag covers later repeats.
	 */
	static DialogInterface.OnKeyListener keyListener = new BackKeyListener();
	// reused until one of its buttons resets it
	static AlertDialog.Builder reauthBuilder;

	/**
	 * Same as showLoadingProgress, and there is no try here, so a failure while creating or
	 * showing the dialog reaches the caller.
	 */
	public static void showLoading(Context context) {
		showLoadingProgress(context);
	}

	/**
	 * Dismisses only the dialog held in loadingDialog, which is the one shown last from any
	 * screen.
	 */
	public static void hideLoading() {
		dismissLoading();
	}

	/**
	 * show loading Dialog
	 * 
	 * @param contex
	 */
	protected static void showLoadingProgress(Context contex) {
		// A new dialog is made on every call. One that this screen still shows is dismissed first.
		if (loadingDialog != null
				&& ((ContextWrapper) loadingDialog.getContext()).getBaseContext() == contex)
			dismissLoading();
		// The check above compares the dialog's wrapped base Context with the caller's by
		// identity. The field then moves to the new dialog even when an older one from another
		// Context is still up, and hideLoading can no longer reach that older one.
		loadingDialog = LoadingDialog.createLoadingDialog(contex);// 创建对话框
		loadingDialog.setCanceledOnTouchOutside(false);// 设置为false，则点击外面不会消失。若设置为true,当点击对话框意外区域,对话框消失
		loadingDialog.setMessage("正在加载中...");
		loadingDialog.show();
	}

	/**
	 * dismiss loading Dialog
	 */
	protected static void dismissLoading() {
		// The field stays set after dismissing, so a second call dismisses the same dialog again
		// rather than doing nothing.
		if (loadingDialog != null)
			loadingDialog.dismiss();
	}

	/**
	 * single message dialog
	 * 
	 * @param contex
	 * @param message
	 */
	public static void showMessage(Context contex, String message) {
		// The builder is made before the try, so only failures while setting up or showing are
		// caught; a failure creating the builder reaches the caller.
		AlertDialog.Builder builder = new AlertDialog.Builder(contex);
		try {
			builder.setMessage(message);
			builder.setCancelable(false);
			builder.setOnKeyListener(keyListener);
			// OkDismissListener only dismisses; since the dialog is non-cancelable, this button is
			// its only way to close.
			builder.setPositiveButton("确定", new OkDismissListener());
			Dialog dialog = builder.create();
			dialog.show();
		} catch (Exception e) {

		}
	}

	/**
	 * Same back-key and cancel rules as showMessage, but the builder is made inside the try and
	 * the button runs ConfirmDismissListener.
	 */
	public static void showMessageOk(Context contex, String message) {
		try {
			AlertDialog.Builder builder = new AlertDialog.Builder(contex);
			builder.setMessage(message);
			builder.setCancelable(false);
			builder.setOnKeyListener(keyListener);
			builder.setPositiveButton("确定", new ConfirmDismissListener());
			Dialog dialog = builder.create();
			dialog.show();
		} catch (Exception e) {
			// 遇到异常，取消异常（也是为了解决内存释放出问题）
		}
	}

	/**
	 * trade password not set yet
	 * 
	 * @param contex
	 */
	public static void showSetTradePasswordPrompt(Context contex) {
		// Two-button prompt; neither button can be bypassed with back or an outside touch, since
		// the dialog is non-cancelable.
		try {
			AlertDialog.Builder builder = new AlertDialog.Builder(contex);
			builder.setMessage("请您先设置交易密码");
			builder.setCancelable(false);
			builder.setOnKeyListener(keyListener);
			builder.setNegativeButton("下次再说", new DismissDialogListener());
			builder.setPositiveButton("立即设置", new SetPayPasswordListener(contex));
			builder.create().show();
		} catch (Exception e) {

		}
	}

	/**
	 * logout confirmation
	 * 
	 * @param contex
	 * @param button
	 * @param button1
	 */
	public static void showLogoutDialog(Context contex, Button button, Button button1) {
		try {
			AlertDialog.Builder builder = new AlertDialog.Builder(contex);
			builder.setTitle("退出提示");
			builder.setMessage("您确定要退出登录吗?");
			builder.setCancelable(false);
			builder.setOnKeyListener(keyListener);
			builder.setNegativeButton("取消", new LogoutCancelListener());
			// button and button1 are only passed on to LogoutConfirmListener; this method itself
			// never touches them.
			builder.setPositiveButton("退出", new LogoutConfirmListener(contex, button, button1));
			builder.create().show();
		} catch (Exception e) {

		}
	}

	/**
	 * auth expire ,need re-login
	 * 
	 * @param contex
	 */
	public static void showAuthExpired(final Context contex) {
		// Unlike most dialogs here there is no try, and the dialog stays cancelable, so pressing
		// back closes it without running either button.
		AlertDialog.Builder builder = new AlertDialog.Builder(contex);
		builder.setTitle("提示");
		builder.setMessage("授权已过期,请您重新登录!");
		builder.setPositiveButton("重新登录", new LoginRedirectListener(contex));
		builder.setNegativeButton("稍后再说", new NoOpClickListener());
		builder.show();
	}

	/**
	 * single title-message dialog
	 * 
	 * @param contex
	 * @param title
	 * @param message
	 */
	public static void showTitledMessage(final Context contex, String title,
			String message) {
		try {
			AlertDialog.Builder builder = new AlertDialog.Builder(contex);
			builder.setTitle(title);
			builder.setMessage(message);
			// Left cancelable, so pressing back closes the dialog without running
			// DismissAndFinishListener.
			builder.setPositiveButton("确定", new DismissAndFinishListener(contex));
			Dialog dialog = builder.create();
			dialog.show();
		} catch (Exception e) {

		}
	}

	/**
	 * retry prompt
	 * 
	 * @param contex
	 * @param message
	 */
	public static void showRetryPrompt(final Context contex, String message) {
		try {
			AlertDialog.Builder builder = new AlertDialog.Builder(contex);
			builder.setMessage(message);
			builder.setCancelable(false);
			builder.setOnKeyListener(keyListener);

			// Both buttons only dismiss, so nothing here tells the caller which one was pressed.
			builder.setNegativeButton("下次再说", new SkipDismissListener());

			builder.setPositiveButton("再转一次", new RetryDismissListener());
			Dialog dialog = builder.create();
			dialog.show();
		} catch (Exception e) {

		}
	}

	/**
	 * call service dialog
	 * 
	 * @param contex
	 */
	public static void showCallServiceDialog(final Context contex) {
		try {
			// callDialog is a theme resource that styles this dialog; the other builders take the
			// Context's alert dialog theme.
			AlertDialog.Builder builder = new AlertDialog.Builder(contex,
					R.style.callDialog);

			// The text shown here and the dialed string in CallServiceListener are kept
			// separately, so a change to the number must be made in both.
			builder.setMessage("400-555-0100")
					.setCancelable(false)
					.setOnKeyListener(keyListener)

					.setNegativeButton("取消", new CallCancelListener())

					.setPositiveButton("呼叫", new CallServiceListener(contex))

					.create().show();
		} catch (Exception e) {

		}
	}

	/**
	 * bind phone prompt
	 * 
	 * @param contex
	 * @param message
	 * @param info
	 */
	public static void showBindPhonePrompt(final Context contex,
			final String message, final LoginInfo info) {
		// The builder is made outside the try. With one button and no cancel, the
		// PhoneAuthRedirectListener button is the only way out.
		AlertDialog.Builder builder = new AlertDialog.Builder(contex);
		try {
			builder.setMessage(message);
			builder.setCancelable(false);
			builder.setOnKeyListener(keyListener);

			builder.setPositiveButton("绑定手机号", new PhoneAuthRedirectListener(contex, info));
			Dialog dialog = builder.create();
			dialog.show();
		} catch (Exception e) {

		}
	}

	/**
	 * show invest success dialog
	 * 
	 * @param contex
	 * @param productInfo
	 */
	public static void showInvestSuccess(Context contex,
			final ProductInfo productInfo) {
		try {
			AlertDialog.Builder builder = new AlertDialog.Builder(contex);
			// The positive button finishes the Activity after opening the record screen, so this
			// Context must be an Activity; a plain Context throws ClassCastException when it is
			// pressed.
			builder.setMessage("恭喜，已投资成功").setCancelable(false)
					.setOnKeyListener(keyListener)

					.setNegativeButton("继续投资", new MainRedirectListener(contex))

					.setPositiveButton("查看投资记录",
							new InvestRecordListener(contex, productInfo))

					.create().show();
		} catch (Exception e) {

		}

	}

	/**
	 * contine invest dialog
	 * 
	 * @param contex
	 * @param message
	 */
	public static void showInvestPrompt(Context contex, String message) {
		try {
			AlertDialog.Builder builder = new AlertDialog.Builder(contex);
			// The positive button changes the main screen through the MainActivity and
			// MenuLeftFragment singletons, not through this Context.
			builder.setMessage(message).setCancelable(false)
					.setOnKeyListener(keyListener)

					.setNegativeButton("关闭", new CloseDismissListener())
					.setPositiveButton("立即投资", new ShowInvestTabListener()).create().show();
		} catch (Exception e) {

		}

	}

	/**
	 * balance insufficient
	 * 
	 * @param contex
	 */
	public static void showInsufficientBalance(final Context contex) {
		try {

			// Cancelable by default; the positive button picks the payment or login screen at
			// click time from the login state.
			AlertDialog.Builder builder = new AlertDialog.Builder(contex);
			builder.setMessage("您的余额不足，请充值！");
			builder.setNegativeButton("下次再说", new LaterDismissListener());
			builder.setPositiveButton("立即充值", new PayOrLoginListener(contex));
			builder.create().show();
		} catch (Exception e) {

		}
	}

	/**
	 * real name reminder
	 * 
	 * @param contex
	 */
	public static void showRealNameReminder(final Context contex) {
		try {
			AlertDialog.Builder builder = new AlertDialog.Builder(contex);
			builder.setTitle("实名认证提示");
			builder.setMessage("您还未完成实名认证？");
			builder.setCancelable(false);
			builder.setOnKeyListener(keyListener);

			// The later button does more than close: it opens SetPasswordActivity when
			// CommonUtils.isGestureOpen is true, otherwise MainActivity.
			builder.setNegativeButton("下次再说", new SetPasswordListener(contex));
			builder.setPositiveButton("立即认证", new RegisterListener(contex));

			Dialog dialog = builder.create();
			dialog.show();
		} catch (Exception e) {

		}
	}

	/**
	 * real name reminder, shown from a single shared builder
	 * 
	 * @param contex
	 */
	public static void showRealNameReminderOnce(final Context contex) {
		// While reauthBuilder is set for this caller, each call shows another dialog from the same
		// builder. A call from another Context builds a new one, and so do the two buttons.
		try {
			// The builder's getContext() returns a theme wrapper around the caller's Context, so
			// its base Context is what gets compared, by identity.
			if (reauthBuilder == null
					|| ((ContextWrapper) reauthBuilder.getContext()).getBaseContext() != contex) {
				reauthBuilder = new AlertDialog.Builder(contex);
				reauthBuilder.setTitle("实名认证提示");
				reauthBuilder.setMessage("您还未完成实名认证？");
				reauthBuilder.setCancelable(false);
				reauthBuilder.setOnKeyListener(keyListener);

				// Cancelling also finishes the calling Activity, so the Context passed here must
				// be an Activity.
				reauthBuilder.setNegativeButton("下次再说", new ReauthCancelListener(contex));
				reauthBuilder.setPositiveButton("立即认证", new ReauthRegisterListener(contex));

				reauthBuilder.create();
			}
			reauthBuilder.show();
		} catch (Exception e) {

		}
	}

	/**
	 * real name reminder
	 * @param contex
	 */
	public static void showRealNameReminderPersistent(final Context contex) {
		try {
			AlertDialog.Builder builder = new AlertDialog.Builder(contex);
			builder.setTitle("实名认证提示");
			builder.setMessage("您还未完成实名认证？");
			builder.setCancelable(false);
			builder.setOnKeyListener(keyListener);

			builder.setNegativeButton("下次再说", new AuthLaterDismissListener());
			// Same text as showRealNameReminder, but later only dismisses and the register screen
			// also receives a where extra of investActivity.
			builder.setPositiveButton("立即认证", new RegisterInvestListener(contex));

			Dialog dialog = builder.create();
			dialog.show();
		} catch (Exception e) {

		}
	}
	
	/**
	 * feedback success prompt
	 * 
	 * @param contex
	 */
	public static void showFeedbackSuccess(final Activity contex) {
		try {
			// Takes an Activity but only uses it as the dialog's Context; the button just
			// dismisses.
			AlertDialog.Builder builder = new AlertDialog.Builder(contex);
			builder.setMessage("反馈已成功提交，感谢您对示例平台的支持！");
			builder.setCancelable(false);
			builder.setOnKeyListener(keyListener);

			builder.setPositiveButton("确定", new ExitDismissListener());

			Dialog dialog = builder.create();
			dialog.show();
		} catch (Exception e) {
		}
	}
	
	/**
	 * show login view
	 * 
	 * @param contex
	 */
	public static void showLoginOverlay(final Context contex) {
		try {
			LogUtils.log("CommonDialog", "loginAlertDialog");
			LayoutInflater mLayoutInflater = LayoutInflater.from(contex);
			View myView = mLayoutInflater.inflate(
					R.layout.dialog_login, null);

			final Dialog dialog;
			// A plain Dialog with the selectorDialog style and the inflated dialog_login layout,
			// rather than an AlertDialog.
			dialog = new Dialog(contex, R.style.selectorDialog);
			TextView textview = (TextView) myView
					.findViewById(R.id.tv_login);
			Window dialogWindow = dialog.getWindow();
			WindowManager.LayoutParams lp = dialogWindow.getAttributes();

			dialogWindow.setGravity(Gravity.CENTER);
			// Window alpha 0.5f draws the whole dialog window, text included, at half opacity.
			lp.alpha = 0.5f;

			dialog.setContentView(myView);
			dialogWindow.setAttributes(lp);

			// Only the tv_login text reacts; the dialog is left cancelable, so back closes it
			// without opening LoginActivity.
			textview.setOnClickListener(new DismissLoginListener(dialog, contex));

			dialog.show();
		} catch (Exception e) {
		}
	}
	
	/**
	 * show guide view
	 * 
	 * @param contex
	 */
	public static void showGuideDialog(final Context contex) {
		try {
			LogUtils.log("CommonDialog", "guideDialog");
			LayoutInflater mLayoutInflater = LayoutInflater.from(contex);
			View myView = mLayoutInflater.inflate(
					R.layout.dialog_guide, null);

			final Dialog dialog;
			dialog = new Dialog(contex, R.style.selectorDialog);
			LinearLayout linearLayout = (LinearLayout) myView
					.findViewById(R.id.ll_guide);
			Window dialogWindow = dialog.getWindow();
			WindowManager.LayoutParams lp = dialogWindow.getAttributes();

			dialogWindow.setGravity(Gravity.CENTER);
			lp.alpha = 0.5f;

			dialog.setContentView(myView);
			dialogWindow.setAttributes(lp);

			// Tapping anywhere in ll_guide dismisses; the guide uses the same centered,
			// half-transparent window as the login overlay.
			linearLayout.setOnClickListener(new DismissViewListener(dialog));

			dialog.show();
		} catch (Exception e) {
		}
	}
	
	/**
	 * login password has already changed
	 * 
	 * @param contex
	 */
	public static void showLoginPasswordChanged(final Context contex) {
		// No try here, so a failure to build or show reaches the caller; the dialog is cancelable,
		// so back skips CloseActivityListener.
		final AlertDialog.Builder builder = new AlertDialog.Builder(contex);
		builder.setTitle("提示");
		builder.setMessage("登录密码修改成功");
		builder.setPositiveButton("确定", new CloseActivityListener(contex));  
		builder.show();	
	}
	
	/**
	 * trade password has already changed
	 * 
	 * @param contex
	 */
	public static void showTradePasswordChanged(final Context contex) {
		// Same shape as showLoginPasswordChanged, with FinishActivityListener on the button.
		final AlertDialog.Builder builder = new AlertDialog.Builder(contex);
		builder.setTitle("提示");
		builder.setMessage("交易密码修改成功");
		builder.setPositiveButton("确定", new FinishActivityListener(contex));
		builder.show();
	}
	
	/**
	 * show gesture lock dialog
	 * 
	 * @param contex
	 */
	public static void showGestureLockedDialog(final Context contex) {
		try {
			AlertDialog.Builder builder = new AlertDialog.Builder(contex);
			builder.setMessage("您已连续5次输错手势，手势解锁已关闭，请重新登录。");
			builder.setCancelable(false);
			builder.setOnKeyListener(keyListener);

			// GestureLogoutListener clears session and login data and finishes the Activity, so
			// this Context must be an Activity.
			builder.setPositiveButton("确定", new GestureLogoutListener(contex));

			Dialog dialog = builder.create();
			dialog.show();
		} catch (Exception e) {

		}
	}

}
