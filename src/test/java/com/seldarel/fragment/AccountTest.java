/*
 * Exercises the account page of MainActivity against the ApiServer. open() builds the activity and
 * switches to the page through its menu tab, after which the fragment's layout fields are read
 * directly. Login is staged with storeLogin, and the real-name state, trade password and card are
 * written into the server's user record. Pausing and resuming the controller makes the page ask
 * again. The helpers opens, dialog and answered each wait for the asynchronous result they depend
 * on, so the asserts after them see a handled reply.
 */
package com.seldarel.fragment;

import static com.seldarel.TestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.seldarel.MainActivity;
import com.seldarel.R;
import com.seldarel.activity.GetMoneyActivity;
import com.seldarel.activity.InvestingActivity;
import com.seldarel.activity.LoginActivity;
import com.seldarel.activity.PayActivity;
import com.seldarel.activity.RecycledActivity;
import com.seldarel.activity.RecyclingActivity;
import com.seldarel.activity.RedPacketTicketActivity;
import com.seldarel.activity.TransferActivity;
import com.seldarel.activity.WirteBankCardActivity;
import com.seldarel.activity.WirteBankInfoActivity;
import com.seldarel.stub.ApiServer;
import com.seldarel.util.CommonUtils;
import com.seldarel.view.CustomSlidingMenu;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AccountTest {
	private ApiServer server;
	/**
	 * Kept so tests can pause and resume the activity, which is how they make the page reload its
	 * data.
	 */
	private ActivityController<MainActivity> controller;
	private MainActivity main;
	/**
	 * Taken from the main content container after the tab switch; the visibility asserts read its
	 * layout fields.
	 */
	private AccountFragment account;

	@Before
	public void setUp() {
		server = server();
	}

	/** Opens the account page from the side menu, as the user does. */
	private void open() {
		controller = Robolectric.buildActivity(MainActivity.class).setup();
		main = controller.get();
		main.findViewById(R.id.tab_2).performClick();
		settle();
		account = (AccountFragment) main.getSupportFragmentManager().findFragmentById(R.id.fay_fragmentmain_content);
	}

	private String text(int id) {
		return ((TextView) main.findViewById(id)).getText().toString();
	}

	/** Clicks the view and answers the class of the screen it opened (waiting for replies). */
	private String opens(int id) {
		main.findViewById(id).performClick();
		// peek leaves the intent in place for started to return. The wait is needed because some
		// clicks start their screen only after a server reply.
		waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
		return started(main).getComponent().getClassName();
	}

	@Test
	public void showsTheLoginLinkTheUsersFiguresOrTheRetryPrompt() throws Exception {
		open();
		// Logged out, the loading layout stays visible and the logged-in layout invisible, and the
		// title text leads to LoginActivity.
		assertEquals(View.VISIBLE, account.loadingLayout.getVisibility());
		assertEquals(View.INVISIBLE, account.loggedInLayout.getVisibility());
		assertEquals(LoginActivity.class.getName(), opens(R.id.title_text));

		// storeLogin alone does not refresh the page; the pause/resume cycle does. Both text
		// fields are awaited because they fill from the reply.
		storeLogin(server);
		controller.pause().resume();
		waitFor(() -> text(R.id.money_text).length() > 0 && text(R.id.user_name_text).length() > 0);
		assertEquals(View.GONE, account.loadingLayout.getVisibility());
		assertEquals(USER, text(R.id.user_name_text));
		assertEquals("13800138000", text(R.id.phone_text));
		// These are the server's figures for USER, shown with two decimals. money_text carries a
		// code string from the same reply, not an amount.
		assertEquals("50000.00", text(R.id.available_balance_text));
		assertEquals("2000.00", text(R.id.freeze_amount_text));
		assertEquals("4000.00", text(R.id.transfer_assets_text));
		assertEquals("DEMO88", text(R.id.money_text));

		ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		// With no active network, the next resume shows the login prompt layout carrying the
		// network-error retry text.
		shadowOf(cm).setActiveNetworkInfo(null);
		controller.pause().resume();
		assertEquals(View.VISIBLE, account.loginPromptLayout.getVisibility());
		assertTrue(texts(account.loginPromptLayout).contains("网络异常，点击重新加载"));
	}

	@Test
	public void shortcutsOpenTheirScreensAndTheMenuButtonTogglesTheMenu() throws Exception {
		storeLogin(server);
		open();
		// Each shortcut id is matched to the class of the activity its click starts, one click at
		// a time.
		assertEquals(PayActivity.class.getName(), opens(R.id.copy_text));
		assertEquals(InvestingActivity.class.getName(), opens(R.id.record_layout));
		assertEquals(RecyclingActivity.class.getName(), opens(R.id.bank_card_layout));
		assertEquals(RecycledActivity.class.getName(), opens(R.id.get_money_layout));
		assertEquals(TransferActivity.class.getName(), opens(R.id.bank_info_layout));
		assertEquals(RedPacketTicketActivity.class.getName(), opens(R.id.invite_red_packet_layout));

		// help_text starts MainActivity itself. After the resume, the content container holds
		// ProductListFragment.
		assertEquals(MainActivity.class.getName(), opens(R.id.help_text));
		controller.pause().resume();
		settle();
		assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.fay_fragmentmain_content) instanceof ProductListFragment);

		// The avatar click is compared with the state before it rather than with a fixed value, so
		// the test holds whether the menu starts open or closed. switchFragment(2) first puts the
		// account page back.
		CustomSlidingMenu menu = (CustomSlidingMenu) main.findViewById(R.id.customSlidingMenu);
		boolean wasOpen = menu.isOpen();
		main.switchFragment(2);
		settle();
		main.findViewById(R.id.avatar_image).performClick();
		assertNotEquals(wasOpen, menu.isOpen());
	}

	/** Sets the user's real-name state, trade password and withdrawal card (branch null: no card). */
	private void user(String realName, String payPassword, String branch) {
		// Changes the server's stored record for USER in place. A null branch stores null as the
		// card. An empty branch keeps a card whose branch is empty. The withdraw precheck routes
		// those two cases to different screens.
		JsonObject u = server.user(USER);
		u.addProperty("realNameStatus", realName);
		u.addProperty("payPassword", payPassword);
		JsonObject card = new JsonObject();
		card.addProperty("account", "6222021234567890123");
		card.addProperty("branch", branch);
		u.add("card", branch == null ? null : card);
	}

	/**
	 * Returns the latest alert's message, then dismisses it and resets the shadow's record, so the
	 * next call waits for a new dialog instead of seeing this one again.
	 */
	private String dialog() {
		waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
		String message = shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
		ShadowAlertDialog.getLatestAlertDialog().dismiss();
		ShadowAlertDialog.reset();
		return message;
	}

	@Test
	public void withdrawRoutesAsThePrecheckAnswers() throws Exception {
		storeLogin(server);
		open();
		// The real trade password is read back first, so only the field under test changes between
		// calls. Status "0" and status "2" each give their own dialog, and status "1" without a
		// trade password gives the set-password dialog. Then no card, a card with an empty branch
		// and a full card lead to three different screens.
		String pay = server.user(USER).get("payPassword").getAsString();
		user("0", pay, null);
		main.findViewById(R.id.login_button).performClick();
		assertEquals("实名认证待审核", dialog());
		user("2", pay, null);
		main.findViewById(R.id.login_button).performClick();
		assertEquals("您还未完成实名认证？", dialog());
		user("1", null, null);
		main.findViewById(R.id.login_button).performClick();
		assertEquals("请您先设置交易密码", dialog());

		user("1", pay, null);
		assertEquals(WirteBankCardActivity.class.getName(), opens(R.id.login_button));
		user("1", pay, "");
		assertEquals(WirteBankInfoActivity.class.getName(), opens(R.id.login_button));
		user("1", pay, "中关村支行");
		assertEquals(GetMoneyActivity.class.getName(), opens(R.id.login_button));
	}

	/** Waits until the server has been asked for the path once more than before, and its reply handled. */
	private void answered(String path, long before) {
		// Counting matches instead of testing contains lets the same path be awaited again after
		// earlier requests to it.
		waitFor(() -> server.requests().stream().filter(path::equals).count() > before);
		settle();
	}

	/**
	 * Taken before a click, so answered can tell the new request from earlier ones to the same
	 * path.
	 */
	private long asked(String path) {
		return server.requests().stream().filter(path::equals).count();
	}

	@Test
	public void anAccountReplyWithoutDataKeepsThePageAndClosesTheDialog() throws Exception {
		storeLogin(server);
		// A success code with null data must neither leave the progress dialog showing nor hide
		// the logged-in layout.
		server.answerOnce("/users", 200, "{\"code\":200,\"message\":\"success\",\"data\":null}");
		open();
		answered("/users", 0);
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
		assertEquals(View.VISIBLE, account.loggedInLayout.getVisibility());
	}

	@Test
	public void withdrawPrecheckRepliesWithoutDataOrWithAnErrorCloseTheDialog() throws Exception {
		storeLogin(server);
		open();
		answered("/users", 0);
		server.answerOnce("/users/precheck", 200, "{\"code\":200,\"message\":\"success\",\"data\":null}");
		long before = asked("/users/precheck");
		main.findViewById(R.id.login_button).performClick();
		answered("/users/precheck", before);
		assertFalse(ShadowDialog.getLatestDialog().isShowing());

		// answerOnce covered only the previous call, so this reply applies to the next click
		// alone. An error code in the body is shown as a toast with the server's message, and the
		// dialog is closed as well.
		server.answerOnce("/users/precheck", 200, "{\"code\":400,\"message\":\"系统繁忙,请稍后再试\",\"data\":null}");
		main.findViewById(R.id.login_button).performClick();
		waitFor(() -> "系统繁忙,请稍后再试".equals(ShadowToast.getTextOfLatestToast()));
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
	}

	@Test
	public void aStaleTokenClearsTheLoginAndShowsTheLoginLink() throws Exception {
		storeLogin(server);
		// After reset the server rejects the stored token. Opening the page clears the login, so
		// the loading layout shows and isLoggedIn turns false.
		server.reset();
		open();
		waitFor(() -> account.loadingLayout.getVisibility() == View.VISIBLE);
		assertEquals(View.INVISIBLE, account.loggedInLayout.getVisibility());
		assertFalse(CommonUtils.isLoggedIn(main));
	}
}
