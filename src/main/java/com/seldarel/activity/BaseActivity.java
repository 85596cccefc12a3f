/*
 * Base for the app's screens: it locks them to portrait, registers each in the shared
 * ActivityStack while it lives, and supplies helpers that find the common title bar, back button,
 * right button and progress layout in a subclass's layout. Subclasses set mPageName and mContext
 * in onCreate; onPause and onResume pass them to b_2 and log them. On resume the auth token is
 * restored from preferences when missing, and after a return from the background the gesture
 * password screen may be started. onStop cancels the requests tagged with this screen.
 */
package com.seldarel.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.seldarel.AppConstants;
import com.seldarel.CommonApplication;
import com.seldarel.R;
import com.seldarel.network.RequestManager;
import com.seldarel.util.ActivityStack;
import com.seldarel.util.CommonUtils;
import com.seldarel.util.CryptoUtils;
import com.seldarel.util.LogUtils;
import com.seldarel.util.PreferenceUtils;
import com.d.a.b_2;

public abstract class BaseActivity extends FragmentActivity {

	private Button return_back;
	private TextView tv_title;
	private Button btn_right;
	private LinearLayout linearLayoutProgress;
	/**
	 * Obtained at field initialisation with this activity; onCreate adds the instance to it and
	 * onDestroy removes it.
	 */
	private ActivityStack manager = ActivityStack.getInstance(this);

	private final String TAG = "BaseActivity";

	public Context mContext;
	public String mPageName;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// 强制竖屏
		super.onCreate(savedInstanceState);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		manager.addActivity(BaseActivity.this);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (manager != null) {
			manager.removeActivity(BaseActivity.this);
		}
	}

	public boolean onKeyDown(int keyCode, KeyEvent event) {
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * The layout must contain R.id.return_back; otherwise the lookup returns null and setting the
	 * listener throws.
	 */
	public void back(Activity activity) {
		return_back = (Button) activity.findViewById(R.id.return_back);
		return_back.setOnClickListener(new FinishOnClickListener(this, activity));
	}

	/**
	 * Same lookup as showProgress, so the layout needs R.id.layout_progress or this throws.
	 */
	public void closeProgress(Context context) {
		linearLayoutProgress = (LinearLayout) ((Activity) context)
				.findViewById(R.id.layout_progress);
		linearLayoutProgress.setVisibility(View.GONE);
	}

	/**
	 * Calls b_2.d first, then finishAll on the shared ActivityStack.
	 */
	public void exit() {
		b_2.d(mContext); // 彻底退出
		manager.finishAll();
	}

	public Button getRinghtButton(Activity activity) {
		btn_right = (Button) activity.findViewById(R.id.btn_right);
		return btn_right;
	}

	@Override
	protected void onPause() {
		super.onPause();
		b_2.b(mPageName);
		b_2.a(mContext);
		LogUtils
				.log("友盟统计:", "onPause***" + mPageName + ":" + mContext);
	}

	@Override
	protected void onResume() {
		super.onResume();

		// 如果CommonApplication中的authToken为空时，从数据库中取出并且进行解密
		if (CommonApplication.authToken == null) {
			String authTokenStrInDataBase = PreferenceUtils.getString(
					this, AppConstants.tokenKey);
			try {
				CommonApplication.authToken = CryptoUtils.decryptString(
						authTokenStrInDataBase,
						PreferenceUtils.getAesKey(mContext));
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		if (AppConstants.returnedFromBackground) { // 从后台返回到前台时，需要弹手势密码
			// The flag is cleared before the gesture check, so one return from the background
			// starts the gesture screen at most once, and not at all when gestures cannot be used.
			AppConstants.returnedFromBackground = false;
			// 在后台，需要弹出手势密码 第二个参数表明是从哪个Activity过来的
			if (CommonUtils.canUseGesture(mContext)) {
				Intent visible_intent = new Intent(mContext,
						GesturePasswordActivity.class);
				visible_intent.putExtra(
						"fromActivity", "Foreground");
				mContext.startActivity(visible_intent);
			}
		}

		b_2.a(mPageName); // 此处记录彻底进入了哪个页面
		b_2.b(mContext);
		LogUtils
				.log("友盟统计:", "onResume***" + mPageName + ":" + mContext);
	}

	@Override
	protected void onStop() {
		super.onStop();
		LogUtils.log(TAG, "onStop");
		// cancelAll with an object cancels only the queued requests whose tag equals it, here this
		// activity.
		RequestManager.getInstance(this).getRequestQueue().cancelAll(this);
	}

	public void setTitle(Activity activity, String title) {
		LogUtils.log(TAG, "title=" + title);
		tv_title = (TextView) activity.findViewById(R.id.tv_title);
		// A null or empty title leaves the existing text unchanged.
		if (!TextUtils.isEmpty(title))
			tv_title.setText(title + "");
	}

	public void showProgress(Context context) {
		linearLayoutProgress = (LinearLayout) ((Activity) context)
				.findViewById(R.id.layout_progress);
		linearLayoutProgress.setVisibility(View.VISIBLE);
	}


}
