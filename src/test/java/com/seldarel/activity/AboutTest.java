/*
 * Walks the About screen, opened from MainActivity's settings tab, and checks where each entry
 * leads: the hotline dialog and its dial intent, the WeChat screen, a clipboard copy, and two
 * links opened as data intents. A second test resolves WeiBoActivity and NetWorkExceptionActivity
 * from plain intents, then checks their titles and the URL the Weibo screen's WebView loaded.
 */
package com.seldarel.activity;

import static com.seldarel.TestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;

import com.seldarel.MainActivity;
import com.seldarel.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class AboutTest {
	@Test
	public void aboutShowsTheVersionAndOpensItsLinks() {
		server();
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		// tab_6 shows SettingsFragment, and settle lets the page build before its about entry is
		// clicked.
		main.findViewById(R.id.tab_6).performClick();
		settle();
		main.findViewById(R.id.about_layout).performClick();
		// started(main) returns the intent the about entry fired, so the activity is built as the
		// app launched it.
		AboutActivity about = Robolectric.buildActivity(AboutActivity.class, started(main)).setup().get();
		assertEquals("V1.0", ((TextView) about.findViewById(R.id.txt_version)).getText().toString());

		about.findViewById(R.id.layout_intro).performClick();
		assertEquals("400-555-0100", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// advance(1) runs the looper just past the dialog click before the dial intent is read.
		advance(1);
		// The dial URI holds the shown number's digits without the dashes.
		assertEquals("tel:4005550100", started(about).getData().toString());

		about.findViewById(R.id.img_logo).performClick();
		assertEquals(WeiXinActivity.class.getName(), started(about).getComponent().getClassName());
		// Tapping the hotline text copies a fixed text to the clipboard instead of starting an
		// activity.
		about.findViewById(R.id.txt_hotline).performClick();
		ClipboardManager clipboard = (ClipboardManager) about.getSystemService(Context.CLIPBOARD_SERVICE);
		assertEquals("exampleapp", clipboard.getText().toString());
		about.findViewById(R.id.layout_update).performClick();
		assertEquals("http://weibo.com/exampleapp", started(about).getData().toString());
		about.findViewById(R.id.layout_feedback).performClick();
		assertEquals("http://m.portal.example", started(about).getData().toString());
	}

	@Test
	public void weiboAndNetworkErrorScreensOpenFromAnIntent() {
		Context app = RuntimeEnvironment.getApplication();
		for (Class<?> type : new Class<?>[] { WeiBoActivity.class, NetWorkExceptionActivity.class }) {
			Intent intent = new Intent(app, type);
			// A non-null resolveActivity shows that both activities are declared so the system can
			// start them.
			assertNotNull(app.getPackageManager().resolveActivity(intent, 0));
		}
		WeiBoActivity weibo = Robolectric.buildActivity(WeiBoActivity.class).setup().get();
		assertEquals("官方微博", ((TextView) weibo.findViewById(R.id.tv_title)).getText().toString());
		// The shadow of the activity's webView field reports the last URL loaded into it.
		assertEquals("http://weibo.com/lendingapp", shadowOf(weibo.webView).getLastLoadedUrl());
		NetWorkExceptionActivity error = Robolectric.buildActivity(NetWorkExceptionActivity.class).setup().get();
		assertEquals("网络异常", ((TextView) error.findViewById(R.id.tv_title)).getText().toString());
	}
}
