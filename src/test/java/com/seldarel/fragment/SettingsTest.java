/*
 * Robolectric tests of the settings page on tab_6 of MainActivity: the gesture switch, logging out
 * and back in, and the call, share and update-check rows. setUp only creates the server, so each
 * test calls storeLogin itself. It does so before open() when the page must be built logged in.
 * Switch state is checked in two places: the stored settings, through CommonUtils, and the screen,
 * through the drawable resource the button's background was created from.
 */
package com.seldarel.fragment;

import static com.seldarel.TestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.Button;

import com.seldarel.MainActivity;
import com.seldarel.R;
import com.seldarel.activity.LoginActivity;
import com.seldarel.activity.SetPasswordActivity;
import com.seldarel.stub.ApiServer;
import com.seldarel.util.CommonUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
	private ApiServer server;
	private MainActivity main;

	@Before
	public void setUp() {
		server = server();
	}

	/**
	 * Builds a new MainActivity each call and keeps it in main, which button(), background() and
	 * the assertions use.
	 */
	private void open() {
		main = Robolectric.buildActivity(MainActivity.class).setup().get();
		main.findViewById(R.id.tab_6).performClick();
		settle();
	}

	private Button button(int id) {
		return (Button) main.findViewById(id);
	}

	/**
	 * The resource id the background drawable was created from, which tells the switch's up image
	 * from its down image.
	 */
	private int background(int id) {
		return shadowOf(button(id).getBackground()).getCreatedFromResId();
	}

	/**
	 * Clicks the given button (for example BUTTON_POSITIVE) of the latest AlertDialog, then
	 * advances the clock by 1 so that work posted by the click can run.
	 */
	private void confirm(int which) {
		ShadowAlertDialog.getLatestAlertDialog().getButton(which).performClick();
		advance(1);
	}

	@Test
	public void gestureSwitch() throws Exception {
		open();
		button(R.id.gesture_switch_button).performClick();
		// While logged out, the switch opens a dialog that holds tv_login.
		assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.tv_login));

		// The login is stored after the page was built, so the next click must already act as
		// logged in.
		storeLogin(server);
		button(R.id.gesture_switch_button).performClick();
		// Turning the switch on starts SetPasswordActivity and shows the down image at once.
		assertEquals(SetPasswordActivity.class.getName(), started(main).getComponent().getClassName());
		assertEquals(R.drawable.button_switch_down, background(R.id.gesture_switch_button));
		// A second click turns the gesture off in storage and shows the up image.
		button(R.id.gesture_switch_button).performClick();
		assertFalse(CommonUtils.isGestureOpen(main));
		assertEquals(R.drawable.button_switch_up, background(R.id.gesture_switch_button));
	}

	@Test
	public void logOutThenTheButtonLogsIn() throws Exception {
		storeLogin(server);
		open();
		// Built while logged in, the button carries the log-out label.
		assertEquals("安全退出", button(R.id.logout_button).getText().toString());
		button(R.id.logout_button).performClick();
		// Confirming the dialog logs out, relabels the button to the log-in text and shows the
		// switch as up.
		confirm(DialogInterface.BUTTON_POSITIVE);
		assertFalse(CommonUtils.isLoggedIn(main));
		assertEquals("登录", button(R.id.logout_button).getText().toString());
		assertEquals(R.drawable.button_switch_up, background(R.id.gesture_switch_button));

		// While logged out, the same button starts LoginActivity, and the gesture setting is still
		// on in storage at that point.
		button(R.id.logout_button).performClick();
		assertEquals(LoginActivity.class.getName(), started(main).getComponent().getClassName());
		assertTrue(CommonUtils.isGestureOpen(main));
		storeLogin(server);
		button(R.id.gesture_switch_button).performClick();
		assertFalse("the switch goes off, as it shows on", CommonUtils.isGestureOpen(main));
	}

	@Test
	public void callShareAndUpdateCheck() {
		open();
		// In this layout, gesture_layout opens the call dialog, change_password_layout opens the
		// share chooser and feedback_layout runs the update check.
		main.findViewById(R.id.gesture_layout).performClick();
		AlertDialog call = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("400-555-0100", shadowOf(call).getMessage().toString());
		confirm(DialogInterface.BUTTON_POSITIVE);
		// The number is dialled without its dashes: 400-555-0100 becomes tel:4005550100.
		assertEquals("tel:4005550100", started(main).getData().toString());

		main.findViewById(R.id.change_password_layout).performClick();
		Intent chooser = started(main);
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		// The chooser wraps an ACTION_SEND intent, carried in EXTRA_INTENT.
		assertEquals(Intent.ACTION_SEND, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());

		// With no update offered in the server state, the check only shows a toast.
		clickAgain(main.findViewById(R.id.feedback_layout));
		waitFor(() -> "已是最新版本".equals(ShadowToast.getTextOfLatestToast()));
		// Setting offer in the server's update object makes the next check open a dialog.
		// Comparing with the call dialog tells this new dialog from the earlier one.
		server.state().getAsJsonObject("update").addProperty("offer", true);
		clickAgain(main.findViewById(R.id.feedback_layout));
		waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != call);
		assertEquals("亲，您有新的版本可以更新！", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
	}
}
