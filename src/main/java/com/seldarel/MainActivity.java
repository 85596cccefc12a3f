/*
 * Hosts the sliding left menu and one content page at a time. Pages live in a seven-slot array and
 * are created only when first shown. switchFragment is the single path that swaps them in. The
 * static currentPage survives activity recreation, so onCreate reopens the last page. onResume
 * also honours CommonApplication.pendingPage and refreshes the menu. A receiver for
 * system-dialog-close and screen-off broadcasts is registered in onCreate and unregistered in
 * onDestroy.
 */
package com.seldarel;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.seldarel.activity.BaseActivity;
import com.seldarel.fragment.FeedBackFragment;
import com.seldarel.fragment.HomeFragment;
import com.seldarel.fragment.ProductListFragment;
import com.seldarel.fragment.AccountFragment;
import com.seldarel.fragment.SettingsFragment;
import com.seldarel.fragment.MenuLeftFragment;
import com.seldarel.fragment.SystemInfoFragment;
import com.seldarel.fragment.TurntableFragment;
import com.seldarel.receiver.HomeWatcherReceiver;
import com.seldarel.view.CustomSlidingMenu;

/**
 * 主界面：左边栏菜单和各个页面.
 */
public class MainActivity extends BaseActivity {
	/** 当前显示的页面序号 */
	public static int currentPage;
	/**
	 * Static handle to the live instance. onCreate and onResume set it, and onDestroy clears it
	 * only if it still points to this activity.
	 */
	private static MainActivity instance;

	private CustomSlidingMenu slidingMenu;
	private MenuLeftFragment menuFragment;
	private HomeWatcherReceiver homeWatcherReceiver;
	/** 0首页 1产品列表 2我的账户 3消息 4抽奖 5意见反馈 6设置 */
	private final Fragment[] pages = new Fragment[7];

	public static MainActivity getInstance() {
		return instance;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		instance = this;
		mContext = this;
		mPageName = "MainActivity";
		slidingMenu = (CustomSlidingMenu) findViewById(R.id.customSlidingMenu);
		menuFragment = new MenuLeftFragment();
		getSupportFragmentManager().beginTransaction().replace(R.id.id_left_menu, menuFragment).commit();
		// currentPage is static, so a recreated activity shows the page that was last selected.
		switchFragment(currentPage);

		homeWatcherReceiver = new HomeWatcherReceiver();
		// Close-system-dialogs and screen-off broadcasts both go to the same receiver, which must
		// be unregistered in onDestroy.
		IntentFilter filter = new IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
		filter.addAction(Intent.ACTION_SCREEN_OFF);
		registerReceiver(homeWatcherReceiver, filter);
	}

	@Override
	protected void onResume() {
		super.onResume();
		instance = this;
		// A pending value of 1 forces the product list, but only when that page is not already the
		// current one.
		if (CommonApplication.pendingPage == 1 && currentPage != 1) {
			currentPage = 1;
			switchFragment(1);
		}
		// The menu fragment was committed asynchronously in onCreate, so its view can still be
		// null on the first resume.
		if (menuFragment.getView() != null) {
			menuFragment.refreshAndCheckStatus();
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		unregisterReceiver(homeWatcherReceiver);
		// The guard keeps a newer MainActivity that already replaced the static handle from being
		// cleared by an older one being destroyed.
		if (instance == this) {
			instance = null;
		}
	}

	public void toggleMenu() {
		slidingMenu.toggleMenu();
	}

	/** 显示序号为index的页面 */
	public void switchFragment(int index) {
		// On first use all seven pages are built and only the one at index is kept. An index
		// outside 0..6 throws ArrayIndexOutOfBoundsException.
		if (pages[index] == null) {
			Fragment[] all = { new HomeFragment(), new ProductListFragment(), new AccountFragment(), new SystemInfoFragment(),
					new TurntableFragment(), new FeedBackFragment(), new SettingsFragment() };
			pages[index] = all[index];
		} else if (pages[index].isAdded()) {
			return;
		}
		// commitAllowingStateLoss lets the swap run even after state has been saved. The cost is
		// that the change can be lost if the activity is restored.
		getSupportFragmentManager().beginTransaction().replace(R.id.fay_fragmentmain_content, pages[index])
				.commitAllowingStateLoss();
	}
}
