/*
 * Checks where the splash screen leads under different stored states. Each test builds
 * WellcomeActivity through start(), which returns only after the update check has reached the
 * ApiServer and its reply has settled. The test then advances the clock 5000 ms and reads the next
 * intent the splash started. Login, gesture flags and update offers are staged in preferences or
 * in the server state before the splash is built.
 */
package com.seldarel.activity;

import static com.seldarel.TestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.Context;

import com.seldarel.AppConstants;
import com.seldarel.MainActivity;
import com.seldarel.update.UpdateService;
import com.seldarel.stub.ApiServer;
import com.seldarel.util.CommonUtils;
import com.seldarel.util.PreferenceUtils;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {
	private ApiServer server;
	private final android.app.Application app = RuntimeEnvironment.getApplication();

	@Before
	public void setUp() {
		server = server();
	}

	/**
	 * Waiting for the update request and then settling means every test begins after that reply
	 * was handled, so later advances only run the splash's own timing.
	 */
	private WellcomeActivity start() {
		WellcomeActivity splash = Robolectric.buildActivity(WellcomeActivity.class).setup().get();
		waitFor(() -> server.requests().contains("/system/update/android"));
		settle();
		return splash;
	}

	@Test
	public void firstLaunchLoadsTheStartupImageThenOpensTheGuide() {
		WellcomeActivity splash = start();
		waitFor(() -> server.requests().contains("/img/startup.png"));
		advance(5000);
		assertEquals(GuideActivity.class.getName(), started(splash).getComponent().getClassName());
		assertTrue(splash.isFinishing());
	}

	@Test
	public void leavingTheSplashBeforeItsTimerOpensNothingLater() {
		org.robolectric.android.controller.ActivityController<WellcomeActivity> controller =
				Robolectric.buildActivity(WellcomeActivity.class).setup();
		waitFor(() -> server.requests().contains("/system/update/android"));
		settle();
		// The activity is destroyed before any time passes, so its pending navigation must be
		// dropped. After 5000 ms nothing has been started from it.
		controller.pause().stop().destroy();
		advance(5000);
		assertNull(started(controller.get()));
	}

	@Test
	public void staleTokenIsClearedAndMainOpens() throws Exception {
		storeLogin(server);
		// After reset the server no longer knows the stored login, which makes the kept token
		// stale. The splash must remove it from preferences and still open MainActivity.
		server.reset();
		WellcomeActivity splash = start();
		waitFor(() -> PreferenceUtils.getString(app, AppConstants.tokenKey) == null);
		advance(5000);
		assertEquals(MainActivity.class.getName(), started(splash).getComponent().getClassName());
	}

	@Test
	public void gestureSetAndOnOpensTheLock() throws Exception {
		storeLogin(server);
		CommonUtils.setGestureOpen(app, true);
		CommonUtils.setGestureSet(app, true);
		WellcomeActivity splash = start();
		advance(5000);
		Intent next = started(splash);
		assertEquals(GesturePasswordActivity.class.getName(), next.getComponent().getClassName());
		// The lock screen learns through the where extra that it came from the splash, and the
		// stored token is left in place.
		assertEquals("wellcomeActivity", next.getStringExtra("where"));
		assertNotNull(PreferenceUtils.getString(app, AppConstants.tokenKey));
	}

	@Test
	public void offeredUpdateDownloadsTheNewVersion() {
		// offer makes the update reply propose a new version. The splash then shows a dialog and
		// starts nothing while it is unanswered, even after 5000 ms.
		server.state().getAsJsonObject("update").addProperty("offer", true);
		WellcomeActivity splash = start();
		waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		advance(5000);
		assertNull("the splash waits for the answer", started(splash));

		// Accepting starts UpdateService with the download URL and lets the splash go on. The
		// service is then run by hand until it stops itself. Its install intent must carry the APK
		// MIME type and point to a non-empty file directly in the app's external files folder.
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		advance(1);
		Intent service = shadowOf(app).getNextStartedService();
		assertEquals("https://api.example/download/app.apk", service.getStringExtra("downloadUrl"));
		assertNotNull("the splash goes on", started(splash));

		UpdateService update = Robolectric.buildService(UpdateService.class, service).create().startCommand(0, 1).get();
		waitFor(() -> shadowOf(update).isStoppedBySelf());
		Intent install = shadowOf(app).getNextStartedActivity();
		assertEquals("application/vnd.android.package-archive", install.getType());
		assertTrue(new File(install.getData().getPath()).length() > 0);
		assertEquals("kept in the app's own folder", app.getExternalFilesDir(null), new File(install.getData().getPath()).getParentFile());
	}

	@Test
	public void forcedUpdateKeepsTheSplashWaiting() {
		server.state().getAsJsonObject("update").addProperty("offer", true);
		// Setting minVersion makes the update forced here. The negative button is gone, and a full
		// back-key press neither closes the dialog nor lets the splash move on, even after 10000
		// ms.
		server.state().getAsJsonObject("update").addProperty("minVersion", "2.0.0");
		WellcomeActivity splash = start();
		waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(android.view.View.GONE, dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getVisibility());
		dialog.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK));
		dialog.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_UP, android.view.KeyEvent.KEYCODE_BACK));
		advance(10000);
		assertNull(started(splash));
		assertTrue(dialog.isShowing());
	}
}
