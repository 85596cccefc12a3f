/*
 * Robolectric tests of the messages page on tab_3 of MainActivity, and of
 * SystemInfoDetailActivity, which a message row opens. Each test first edits the stub server's
 * message array for USER. It then calls open(), which builds the activity, switches to the page
 * and keeps the message ListView in list for the later steps. Unread and read lists are checked
 * through adapter counts, pageToEnd and row text. A message's read flag is read back from the
 * server's state after the message is opened.
 */
package com.seldarel.fragment;

import static com.seldarel.TestSupport.*;
import static org.junit.Assert.*;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.seldarel.MainActivity;
import com.seldarel.R;
import com.seldarel.activity.SystemInfoDetailActivity;
import com.seldarel.stub.ApiServer;

import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The messages page (side menu tab_3) and the message detail it opens. */
@RunWith(RobolectricTestRunner.class)
public class MessagesTest {
	private ApiServer server;
	private ActivityController<MainActivity> controller;
	/**
	 * Set only by open(), so every helper call that passes list must come after open().
	 */
	private ListView list;

	/**
	 * The login is stored on the server stub before any test builds MainActivity.
	 */
	@Before
	public void setUp() throws Exception {
		server = server();
		storeLogin(server);
	}

	/**
	 * The adapter must reach two entries more than the message rows: open(10) waits for 12
	 * entries, open(0) for 2. The controller is kept so that a test can pause and resume this same
	 * activity.
	 */
	private MainActivity open(int rows) {
		controller = Robolectric.buildActivity(MainActivity.class).setup();
		MainActivity main = controller.get();
		main.findViewById(R.id.tab_3).performClick();
		settle();
		list = main.findViewById(R.id.message_list);
		waitFor(() -> list.getAdapter().getCount() == rows + 2);
		return main;
	}

	@Test
	public void unreadAndReadTabsPageAndOpeningOneMarksItRead() {
		JsonArray messages = server.user(USER).getAsJsonArray("messages");
		// Adds ten unread messages with ids 210 to 219 ("2" + i), titles and contents numbered 10
		// to 19, dated one day apart.
		for (int i = 10; i < 20; i++) {
			messages.add(new Gson().toJsonTree(Map.of("messageId", "2" + i, "messggeTitle", "活动通知" + i,
					"messageContent", "内容" + i, "messageTime", "2015-04-" + i + " 09:00", "isRead", "0")));
		}
		MainActivity main = open(10);
		// pageToEnd is expected to give 12 here, and 11 once one of these messages has been read.
		assertEquals(12, pageToEnd(list));
		// Message 19, the last one added and the latest dated, is the first row at adapter
		// position 1.
		assertEquals("活动通知19\n2015-04-19 09:00 \n", row(list, 1));

		list.performItemClick(null, 1, 0);
		Intent detail = started(main);
		assertEquals(SystemInfoDetailActivity.class.getName(), detail.getComponent().getClassName());
		// The detail screen is built from the intent the list started, as the system would start
		// it.
		SystemInfoDetailActivity screen = Robolectric.buildActivity(SystemInfoDetailActivity.class, detail).setup().get();
		assertEquals("活动通知19 内容19", ((TextView) screen.findViewById(R.id.sys_info_title_tv)).getText() + " "
				+ ((TextView) screen.findViewById(R.id.sys_info_content_tv)).getText());
		// Opening the message must set isRead of message 219 to "1" in the server's state.
		JsonObject read = message("219");
		waitFor(() -> "1".equals(read.get("isRead").getAsString()));

		// After a pause and resume of the same activity, the badge must show 11 and the list must
		// again hold 12 entries.
		controller.pause().resume();
		TextView badge = main.findViewById(R.id.unread_badge);
		waitFor(() -> "11".contentEquals(badge.getText()) && list.getAdapter().getCount() == 12);
		assertEquals(11, pageToEnd(list));
		// The read tab must show the message just read as its first row.
		main.findViewById(R.id.read_button).performClick();
		waitFor(() -> list.getAdapter().getCount() == 5);
		assertEquals("活动通知19\n2015-04-19 09:00 \n", row(list, 1));
	}

	@Test
	public void loadMoreComesBackWhenALaterLoadHasMessages() {
		// Every stored message is marked read, so the unread tab opens with no rows, which is 2
		// adapter entries.
		for (JsonElement m : server.user(USER).getAsJsonArray("messages")) {
			m.getAsJsonObject().addProperty("isRead", "1");
		}
		MainActivity main = open(0);
		// With nothing to list, the footer must be hidden.
		waitFor(() -> footer(list).getVisibility() == View.GONE);
		// The read tab's later load must bring the footer back: 6 entries, the footer visible, and
		// pageToEnd giving 4.
		main.findViewById(R.id.read_button).performClick();
		waitFor(() -> list.getAdapter().getCount() == 6);
		assertEquals(View.VISIBLE, footer(list).getVisibility());
		assertEquals(4, pageToEnd(list));
	}

	/**
	 * Linear search of the server's message array for USER, null when no messageId matches.
	 * waitFor re-reads isRead on the returned object, so the test depends on it being the object
	 * the server holds rather than a copy.
	 */
	private JsonObject message(String id) {
		for (JsonElement m : server.user(USER).getAsJsonArray("messages")) {
			if (id.equals(m.getAsJsonObject().get("messageId").getAsString())) {
				return m.getAsJsonObject();
			}
		}
		return null;
	}
}
