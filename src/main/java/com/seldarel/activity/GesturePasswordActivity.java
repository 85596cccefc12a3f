/*
 * Gesture-pattern unlock screen. initViews puts the LocusPassWordView in mode 1 and hands
 * completion to GesturePasswordListener, and the forget and switch-account links get their own
 * listeners. loadIntentData then reads where the user came from and greets the stored user name.
 * navigateNext decides whether to open MainActivity or just close, and the back key needs a second
 * press within two seconds to exit.
 */
package com.seldarel.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.widget.TextView;
import android.widget.Toast;

import com.seldarel.AppConstants;
import com.seldarel.MainActivity;
import com.seldarel.R;
import com.seldarel.util.PreferenceUtils;
import com.seldarel.view.LocusPassWordView;

/**
 * 手势密码
 *
 */
public class GesturePasswordActivity extends BaseActivity{
	private final String logTag = "GesturePasswordActivity";
	private String source;
	private String fromActivityName;
	private String userName;
	private TextView welcomeText;
	private TextView forgetGestureButton;
	private TextView switchAccountButton;
	TextView hintText;
	/**
	 * Starts at 4 and is not changed within this class.
	 */
	int remainingAttempts = 4;
	LocusPassWordView gestureView;
	/**
	 * Starting at 0 means the first back press always falls past the two-second window and shows
	 * the toast.
	 */
	private long lastBackPressTime = 0;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.gesture_password);
		mPageName=logTag;
		mContext=this;
		initViews();
		bindListeners();
		// Must run after initViews, because it writes into welcomeText.
		loadIntentData();
	}

	/**
	 * 控件初始化
	 */
	private void initViews() {
		welcomeText = (TextView) this.findViewById(R.id.tv_gesture_password_welcome);
		forgetGestureButton = (TextView) this.findViewById(R.id.tv_forget_gesture_password);
		switchAccountButton = (TextView) this.findViewById(R.id.tv_switch_account);
		hintText = (TextView) this.findViewById(R.id.tv_gesture_password_hint);
		gestureView = (LocusPassWordView) this.findViewById(R.id.lpwv_gesture_view);
		gestureView.setType(1);
		gestureView.setOnCompleteListener(new GesturePasswordListener(this));
	}
	/**
	 * 给控件添加点击事件监听器
	 */
	private void bindListeners() {
		forgetGestureButton.setOnClickListener(new GesturePasswordLoginClickListener(this));
		switchAccountButton.setOnClickListener(new GesturePasswordSwitchAccountClickListener(this));
	}
	/**
	 * 载入从其他页面传过来的数据
	 */
	public void loadIntentData(){
		source = this.getIntent().getStringExtra("where");
		fromActivityName = this.getIntent().getStringExtra("fromActivity");
		"Foreground".equals(fromActivityName);
		userName = PreferenceUtils.getString(this,
				AppConstants.userNameKey);
		// An empty or missing user name leaves the welcome text as set by the layout.
		if(!TextUtils.isEmpty(userName)){
			welcomeText.setText("欢迎您，" + userName);
		}
	}
	/**
	 * 手势密码验证成功后返回上个界面
	 */
	public void navigateNext() {
		if("wellcomeActivity".equals(source)){//如果之前的activity是wellcome
			Intent intent  = new Intent(this, MainActivity.class);
			startActivity(intent);
			finish();
		}else{
			// Any other source, including a missing extra, just closes this screen.
			finish();
		}
	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getAction() == KeyEvent.ACTION_DOWN) {
			// Example: a press at time t shows the toast; a second press at t+1500 ms exits, while
			// one at t+2500 ms shows the toast again and restarts the window.
			if (System.currentTimeMillis() - lastBackPressTime > 2000) {
				Toast.makeText(getApplicationContext(), "再按一次退出程序", Toast.LENGTH_SHORT).show();
				lastBackPressTime = System.currentTimeMillis();
			} else {
				exit();
			}
			// Back is consumed in both branches, so it never falls through to the default finish.
			return true;
		}
		// Other keys are reported as unhandled without calling super.onKeyDown.
		return false;
	}

	@Override
	protected void onStop() {
		super.onStop();
	}
	
}
