/*
 * Drives MainActivity under Robolectric against the ApiServer from TestSupport. setUp resets
 * shared state, and some tests then store a login or gesture flags before open() builds the
 * activity. Pending replies are delivered with settle or waitFor before any view is checked. The
 * tests cover the sliding menu's entries and each page's menu button, the greeting and unread
 * badge fed by /users/status replies, and the gesture lock shown when the app comes back after the
 * home key.
 */
package com.seldarel;

import static com.seldarel.TestSupport.*;
import static org.junit.Assert.*;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.TextView;

import com.seldarel.activity.GesturePasswordActivity;
import com.seldarel.fragment.HomeFragment;
import com.seldarel.fragment.ProductListFragment;
import com.seldarel.fragment.AccountFragment;
import com.seldarel.fragment.SettingsFragment;
import com.seldarel.fragment.SystemInfoFragment;
import com.seldarel.fragment.TurntableFragment;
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

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	private ApiServer server;
	private ActivityController<MainActivity> controller;
	private MainActivity main;

	@Before
	public void setUp() {
		// server() also drops the request queue singleton and resets the static page and token
		// fields, so each test starts from the same seeded state whatever order the tests run in.
		server = server();
	}

	private void open() {
		controller = Robolectric.buildActivity(MainActivity.class).setup();
		main = controller.get();
		settle();
	}

	/**
	 * The fragment now in the main content container; tests compare its class to see which page a
	 * tab click or switchFragment showed.
	 */
	private Object page() {
		return main.getSupportFragmentManager().findFragmentById(R.id.fay_fragmentmain_content);
	}

	private boolean menuOpen() {
		return ((CustomSlidingMenu) main.findViewById(R.id.customSlidingMenu)).isOpen();
	}

	@Test
	public void menuEntriesSwitchPagesAndHighlightThemselves() {
		open();
		// tabs[i] pairs with pages[i]. tab_0 comes last, so the loop ends with tab_1 no longer
		// selected, which the check after the loop relies on.
		int[] tabs = { R.id.tab_1, R.id.tab_2, R.id.tab_3, R.id.tab_4, R.id.tab_6, R.id.tab_0 };
		Class<?>[] pages = { ProductListFragment.class, AccountFragment.class, SystemInfoFragment.class, TurntableFragment.class,
				SettingsFragment.class, HomeFragment.class };
		for (int i = 0; i < tabs.length; i++) {
			View tab = main.findViewById(tabs[i]);
			boolean wasOpen = menuOpen();
			tab.performClick();
			settle();
			assertEquals(pages[i], page().getClass());
			assertEquals(0xFFFB4B00, ((ColorDrawable) tab.getBackground()).getColor());
			// Each entry click also toggles the sliding menu, so its open state flips relative to
			// before the click, whichever state it started in.
			assertNotEquals(wasOpen, menuOpen());
		}
		// Once another entry is chosen, tab_1's background is back to color 0, so only the chosen
		// entry keeps the highlight.
		assertEquals(0, ((ColorDrawable) main.findViewById(R.id.tab_1).getBackground()).getColor());
	}

	@Test
	public void everyPagesMenuButtonTogglesTheMenu() {
		open();
		// buttons[i] must be the menu button that exists on page i after switchFragment(i); a
		// missing one fails with the page index in the message.
		int[] buttons = { R.id.product_More_button, R.id.product_top_button, R.id.avatar_image,
				R.id.message_back_icon, R.id.close_turntable, R.id.feedback_close, R.id.back_icon };
		for (int i = 0; i < buttons.length; i++) {
			main.switchFragment(i);
			settle();
			boolean wasOpen = menuOpen();
			assertNotNull("page " + i, main.findViewById(buttons[i]));
			main.findViewById(buttons[i]).performClick();
			assertNotEquals(wasOpen, menuOpen());
		}
	}

	@Test
	public void loggedInMenuGreetsAndCountsUnreadMessages() throws Exception {
		storeLogin(server);
		open();
		TextView badge = (TextView) main.findViewById(R.id.unread_badge);
		// The badge turns visible only after the status reply comes back from a network thread, so
		// the test polls instead of waiting a fixed time.
		waitFor(() -> badge.getVisibility() == View.VISIBLE);
		assertEquals("您好，" + USER, ((TextView) main.findViewById(R.id.greeting_text)).getText().toString());
		int unread = 0;
		// The expected count comes from the server's seeded messages: each whose isRead is the
		// string "0" is unread. For example, isRead values 0, 1, 0 give a badge of "2".
		for (com.google.gson.JsonElement m : server.user(USER).getAsJsonArray("messages")) {
			unread += "0".equals(m.getAsJsonObject().get("isRead").getAsString()) ? 1 : 0;
		}
		assertTrue(unread > 0);
		assertEquals(String.valueOf(unread), badge.getText().toString());
	}

	@Test
	public void aStatusReplyWithoutCountsHidesTheBadgeAndNullCountsKeepTheMenuRunning() throws Exception {
		storeLogin(server);
		open();
		TextView badge = (TextView) main.findViewById(R.id.unread_badge);
		waitFor(() -> badge.getVisibility() == View.VISIBLE);

		server.answerOnce("/users/status", 200, "{\"code\":200,\"message\":\"success\",\"data\":{}}");
		// Counting status requests first lets the wait below see the new request made on resume,
		// not an earlier one.
		long before = server.requests().stream().filter("/users/status"::equals).count();
		// Pausing and resuming sends a fresh status request, shown by the count check below, and
		// that request receives the one-off reply queued above.
		controller.pause().resume();
		waitFor(() -> server.requests().stream().filter("/users/status"::equals).count() > before);
		// A data object with no counts hides the badge as INVISIBLE, not GONE.
		waitFor(() -> badge.getVisibility() == View.INVISIBLE);

		// Explicit null counts must also leave the badge hidden without stopping the activity;
		// settle() gives the reply time to be handled before the final check.
		server.answerOnce("/users/status", 200, "{\"code\":200,\"message\":\"success\",\"data\":{\"noReadMsgNum\":null,\"turntableNum\":null}}");
		long again = server.requests().stream().filter("/users/status"::equals).count();
		controller.pause().resume();
		waitFor(() -> server.requests().stream().filter("/users/status"::equals).count() > again);
		settle();
		assertEquals(View.INVISIBLE, badge.getVisibility());
	}

	@Test
	public void homeKeyThenReturnOpensTheGestureLock() throws Exception {
		storeLogin(server);
		CommonUtils.setGestureOpen(RuntimeEnvironment.getApplication(), true);
		CommonUtils.setGestureSet(RuntimeEnvironment.getApplication(), true);
		open();
		// The close-dialogs broadcast with reason "homekey" marks leaving to the home screen; the
		// full stop, restart and resume cycle then plays the return.
		main.sendBroadcast(new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS).putExtra("reason", "homekey"));
		settle();
		controller.pause().stop().restart().start().resume();
		Intent lock = started(main);
		assertEquals(GesturePasswordActivity.class.getName(), lock.getComponent().getClassName());
		// The lock screen receives "Foreground" as the fromActivity extra.
		assertEquals("Foreground", lock.getStringExtra("fromActivity"));
	}
}
