/*
 * Tests the red packet tickets screen, the income screen opened by its usable-ticket button, and
 * the invest button that leads to the product list. Each list reads the logged-in user's tickets
 * or bonuses from ApiServer. Adapter counts include two extra rows, so 4 rows mean 2 entries.
 * pageToEndAndReturn checks two things: a failed load-more page is asked for again, and restarting
 * the screen reloads the first page instead of adding to the rows already shown.
 */
package com.seldarel.activity;

import static com.seldarel.TestSupport.*;
import static org.junit.Assert.*;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.seldarel.CommonApplication;
import com.seldarel.MainActivity;
import com.seldarel.R;
import com.seldarel.fragment.ProductListFragment;
import com.seldarel.stub.ApiServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** My red packets, opened by the account page's shortcut, and the income screen it leads to. */
@RunWith(RobolectricTestRunner.class)
public class RedPacketTest {

	@Test
	public void ticketsAndIncomeShowTheirTotalsAndLists() throws Exception {
		ApiServer server = server();
		storeLogin(server);
		RedPacketTicketActivity tickets = Robolectric.buildActivity(RedPacketTicketActivity.class,
				new Intent(RuntimeEnvironment.getApplication(), RedPacketTicketActivity.class)).setup().get();
		ListView list = tickets.findViewById(R.id.ticket_list);
		// Waits for the total as well as the rows, since the test asserts on both.
		waitFor(() -> list.getAdapter().getCount() == 4 && tickets.totalText.length() > 0);
		assertEquals("70.00元", tickets.totalText.getText().toString());
		assertEquals("20\n单笔投满2000元使用\n有效期至:2099-06-30\n", row(list, 1));

		tickets.findViewById(R.id.usable_ticket).performClick();
		// Built from the intent that the usable-ticket tap started.
		MyRedPacketActivity income = Robolectric.buildActivity(MyRedPacketActivity.class, started(tickets)).setup().get();
		ListView bonuses = income.findViewById(R.id.lv_red_packet);
		waitFor(() -> bonuses.getAdapter().getCount() == 4 && "70.00元".contentEquals(income.totalText.getText()));
		assertEquals("50.00元\n首投奖励\n2015-01-10\n已到账\n", row(bonuses, 1));
		assertEquals("红包收益", ((TextView) income.findViewById(R.id.tv_title)).getText().toString());

		tickets.findViewById(R.id.ticket_invest_button).performClick();
		Intent invest = started(tickets);
		// The invest button stores page 1 in pendingPage, and the MainActivity built from its
		// intent then shows ProductListFragment.
		assertEquals(1, CommonApplication.pendingPage);
		MainActivity main = Robolectric.buildActivity(MainActivity.class, invest).setup().get();
		assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.fay_fragmentmain_content) instanceof ProductListFragment);
	}

	@Test
	public void bothListsPagePastTenAfterAFailedPageAndAReturnShowsEachRowOnce() throws Exception {
		ApiServer server = server();
		storeLogin(server);
		JsonArray tickets = server.user(USER).getAsJsonArray("tickets"), bonuses = server.user(USER).getAsJsonArray("bonuses");
		// 11 copies each turn 2 entries into 13, more than one page of 10.
		for (int i = 0; i < 11; i++) {
			tickets.add(tickets.get(0).deepCopy());
			bonuses.add(bonuses.get(0).deepCopy());
		}
		ActivityController<?> ticketScreen = pageToEndAndReturn(server, "/users/bonus/ticket", RedPacketTicketActivity.class, R.id.ticket_list, 13);
		pageToEndAndReturn(server, "/users/bonus/list", MyRedPacketActivity.class, R.id.lv_red_packet, 13);

		// Once every ticket is used, a return shows none of them.
		tickets.forEach(t -> t.getAsJsonObject().addProperty("used", true));
		// After a full stop and restart the list is reloaded; with every ticket used, only the 2
		// extra rows remain.
		ticketScreen.pause().stop().restart().start().resume();
		ListView list = ticketScreen.get().findViewById(R.id.ticket_list);
		waitFor(() -> list.getAdapter().getCount() == 2);
	}

	/** Pages the list to its end, the first "load more" failing once, then returns to the screen. */
	private ActivityController<?> pageToEndAndReturn(ApiServer server, String path, Class<? extends android.app.Activity> type, int listId, int rows) {
		ActivityController<? extends android.app.Activity> screen = Robolectric.buildActivity(type,
				new Intent(RuntimeEnvironment.getApplication(), type)).setup();
		ListView list = screen.get().findViewById(listId);
		// 12 rows are the first page of 10 entries plus the two extra rows.
		waitFor(() -> list.getAdapter().getCount() == 12);
		TextView more = footer(list);
		server.answerOnce(path, 500, "{}");
		more.performClick();
		waitFor(() -> "点击加载更多".contentEquals(more.getText()));
		assertEquals(rows, pageToEnd(list));
		// A count back at 12 after the return shows the list was replaced by the first page, not
		// added to, so no row appears twice.
		screen.pause().stop().restart().start().resume();
		waitFor(() -> list.getAdapter().getCount() == 12);
		return screen;
	}
}
