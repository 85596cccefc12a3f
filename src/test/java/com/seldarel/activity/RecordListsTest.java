/*
 * Opens the account page's four record lists, logged in and logged out, and checks their first
 * row, paging and taps. open builds a screen and waits for the given number of entries plus two:
 * the pull header at position 0 and the load-more footer. It returns row 1, the first entry. It
 * also sets the screen and list fields that opensProduct and failOnceThenPageToEnd read, so open
 * must run before them. grow adds 11 entries to one of the user's server lists so that paging
 * needs more than one page.
 */
package com.seldarel.activity;

import static com.seldarel.TestSupport.*;
import static org.junit.Assert.*;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.ListView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.seldarel.AppConstants;
import com.seldarel.CommonApplication;
import com.seldarel.R;
import com.seldarel.stub.ApiServer;
import com.seldarel.util.CryptoUtils;
import com.seldarel.util.PreferenceUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The account page's record lists, started with the intents its shortcuts send. */
@RunWith(RobolectricTestRunner.class)
public class RecordListsTest {
	private ApiServer server;
	/**
	 * Set by open and replaced each time a new list screen is opened.
	 */
	private Activity screen;
	private ListView list;

	@Before
	public void setUp() {
		server = server();
	}

	/** Logged in as the account page leaves it: the stored login, and its token in memory. */
	private void login() throws Exception {
		storeLogin(server);
		Context app = RuntimeEnvironment.getApplication();
		// Puts the stored token, decrypted with the app's AES key, into
		// CommonApplication.authToken, as the account page would leave it.
		CommonApplication.authToken = CryptoUtils.decryptString(PreferenceUtils.getString(app, AppConstants.tokenKey),
				PreferenceUtils.getAesKey(app));
	}

	/** Gives the user's list 11 more copies of its first entry (the server sorts them by date). */
	private void grow(String key) {
		JsonArray items = server.user(USER).getAsJsonArray(key);
		// i runs from 10 to 20, giving 11 copies with two-digit days so each built time string
		// keeps its format.
		for (int i = 10; i < 21; i++) {
			// deepCopy keeps the changed time fields from altering the original entry.
			JsonObject copy = items.get(0).getAsJsonObject().deepCopy();
			copy.addProperty("tenderTime", "2015-02-" + i + " 10:00:00");
			copy.addProperty("recoverTime", "2015-02-" + i);
			items.add(copy);
		}
	}

	private String open(Class<? extends Activity> type, int listId, int rows) {
		screen = Robolectric.buildActivity(type, new Intent(RuntimeEnvironment.getApplication(), type)).setup().get();
		list = screen.findViewById(listId);
		// rows + 2 counts the header and footer; for example, 10 entries show 12 adapter rows.
		waitFor(() -> list.getAdapter().getCount() == rows + 2);
		return row(list, 1);
	}

	/** Taps the first row: the product it belongs to opens. */
	private void opensProduct(String id) {
		// Position 1 is the first entry, because position 0 is the header.
		list.performItemClick(null, 1, 0);
		Intent detail = started(screen);
		assertEquals(ProductDetailActivity.class.getName(), detail.getComponent().getClassName());
		assertEquals(id, detail.getStringExtra("productId"));
	}

	@Test
	public void investmentsInBiddingPageToTheEnd() throws Exception {
		login();
		grow("investments");
		assertEquals("稳盈宝A1501\n冻结金额:2000.00元\n年化收益:12.00%\n投标日期:2015-03-04 10:00:00\n投标进度:"
				+ server.product("1501").get("tenderSchedule").getAsString() + "\n",
				open(InvestingActivity.class, R.id.activity_investing_listview, 10));
		assertEquals("投标中投资", ((android.widget.TextView) screen.findViewById(R.id.tv_title)).getText().toString());
		// The 1 original entry plus grow's 11 gives 12, more than the first page of 10, so a
		// second page must load.
		assertEquals(12, pageToEnd(list));
		opensProduct("1501");
	}

	@Test
	public void investmentsBeingRecoveredByTimeAndByAmount() throws Exception {
		login();
		String first = open(RecyclingActivity.class, R.id.recycling_list, 2);
		assertTrue(first, first.startsWith("房贷宝H1505\n待收金额:91.67元\n回款期数:第3期\n收款日期:"));
		assertTrue(first, first.contains("回款总期数:6期\n来源:房贷宝\n投资时间:20"));
		// The amount tab reorders the entries, so a different product leads the list.
		screen.findViewById(R.id.amount_tab).performClick();
		waitFor(() -> row(list, 1).startsWith("稳盈宝A1511\n待收金额:5050.00元"));
		assertEquals(2, pageToEnd(list));
		opensProduct("1511");
	}

	@Test
	public void recoveredInvestmentsNewestFirst() throws Exception {
		login();
		assertTrue(open(RecycledActivity.class, R.id.recyled_list, 2).startsWith("房贷宝H1505\n已收金额:91.67元\n已收期数:2期\n收款时间:"));
		assertEquals(2, pageToEnd(list));
		opensProduct("1505");
	}

	@Test
	public void transferredAssetsBothTabsPageToTheEnd() throws Exception {
		login();
		grow("transfers");
		assertEquals("稳盈宝A1511\n转出金额:1000.00元\n转出盈亏:-5.00元\n待收本金:1000.00元\n待收利息:40.00元\n到期时间:2015-06-30\n",
				open(TransferActivity.class, R.id.assets_transfer_list, 10));
		assertEquals(12, pageToEnd(list));
		// The right tab lists the other transfer kind; 3 rows are one entry plus the header and
		// footer.
		screen.findViewById(R.id.transfer_right_btn).performClick();
		waitFor(() -> list.getAdapter().getCount() == 3);
		assertEquals("房贷宝H1505\n转让金额:3000.00元\n转让盈亏:12.00元\n原待收本金:3000.00元\n原待收利息:110.00元\n转出时间:2015-02-15\n",
				row(list, 1));
		opensProduct("1505");
	}

	@Test
	public void aFailedLoadMoreLoadsTheSamePageOnTheNextTap() throws Exception {
		login();
		grow("transfers");
		grow("investments");
		grow("repayments");
		open(TransferActivity.class, R.id.assets_transfer_list, 10);
		failOnceThenPageToEnd("/users/transfer/time", 12);
		open(InvestingActivity.class, R.id.activity_investing_listview, 10);
		failOnceThenPageToEnd("/users/invests/time", 12);
		open(RecycledActivity.class, R.id.recyled_list, 10);
		// Repayments reach 13 because the list starts with 2 entries before grow adds 11.
		failOnceThenPageToEnd("/users/repayment/time", 13);
	}

	/**
	 * Fails the next request on path once and waits for the footer to return to its tap-to-load
	 * label. It then checks that paging still reaches every entry, so the failed page is asked for
	 * again, not skipped.
	 */
	private void failOnceThenPageToEnd(String path, int rows) {
		android.widget.TextView more = footer(list);
		server.answerOnce(path, 500, "{}");
		more.performClick();
		waitFor(() -> "点击加载更多".contentEquals(more.getText()));
		assertEquals(rows, pageToEnd(list));
	}

	/** The pull header (position 0) and the load-more footer are no entries: a tap on them opens nothing. */
	@Test
	public void theHeaderAndFooterRowsOpenNothing() throws Exception {
		login();
		Object[][] lists = { { InvestingActivity.class, R.id.activity_investing_listview, 1 },
				{ RecyclingActivity.class, R.id.recycling_list, 2 }, { RecycledActivity.class, R.id.recyled_list, 2 },
				{ TransferActivity.class, R.id.assets_transfer_list, 1 } };
		for (Object[] l : lists) {
			open(((Class<?>) l[0]).asSubclass(Activity.class), (Integer) l[1], (Integer) l[2]);
			// Position 0 is the header and rows + 1 is the footer, just past the last entry.
			list.performItemClick(null, 0, 0);
			list.performItemClick(null, (Integer) l[2] + 1, 0);
			assertNull(started(screen));
		}
	}

	@Test
	public void loggedOutOrExpiredLoginLeadsToLogin() throws Exception {
		Class<?>[] lists = { InvestingActivity.class, RecyclingActivity.class, RecycledActivity.class, TransferActivity.class };
		// Each list is opened twice: for i from 0 to 3 there is no login, and for 4 to 7 there is
		// a stored login that the server no longer knows after reset.
		for (int i = 0; i < 8; i++) {
			if (i >= 4) {
				login();
				server.reset();
			}
			screen = Robolectric.buildActivity(lists[i % 4].asSubclass(Activity.class)).setup().get();
			waitFor(() -> ShadowDialog.getLatestDialog().isShowing()
					&& ShadowDialog.getLatestDialog().findViewById(R.id.tv_login) != null);
			// In both cases no token is left stored, so an expired login is cleared, not kept.
			assertNull(PreferenceUtils.getString(screen, AppConstants.tokenKey));
			ShadowDialog.getLatestDialog().findViewById(R.id.tv_login).performClick();
			assertEquals(LoginActivity.class.getName(), started(screen).getComponent().getClassName());
		}
	}
}
