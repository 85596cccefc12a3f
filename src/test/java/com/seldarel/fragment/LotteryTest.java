/*
 * Tests the turntable lottery page with a stored login. draw() opens MainActivity, switches to
 * tab_4, and waits for the remaining-draws label to show the expected count. It then taps start
 * and advances 3100 ms before reading the latest dialog. The ApiServer keeps the user's remaining
 * draws and the prizes won, which the tests compare with what the page shows.
 */
package com.seldarel.fragment;

import static com.seldarel.TestSupport.*;
import static org.junit.Assert.*;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.seldarel.MainActivity;
import com.seldarel.R;
import com.seldarel.activity.LoginActivity;
import com.seldarel.stub.ApiServer;
import com.seldarel.util.CommonUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

/** The lottery page (side menu tab_4). */
@RunWith(RobolectricTestRunner.class)
public class LotteryTest {
	private ApiServer server;
	private ActivityController<MainActivity> controller;
	private MainActivity main;

	@Before
	public void setUp() throws Exception {
		server = server();
		storeLogin(server);
	}

	private String text(int id) {
		return ((TextView) main.findViewById(id)).getText().toString();
	}

	/** Opens the page, waits for its draws and taps the start button; the dialog shown after the spin. */
	private AlertDialog draw(String remaining) {
		controller = Robolectric.buildActivity(MainActivity.class).setup();
		main = controller.get();
		main.findViewById(R.id.tab_4).performClick();
		waitFor(() -> main.findViewById(R.id.remaining_text) != null && remaining.equals(text(R.id.remaining_text)));
		main.findViewById(R.id.btn_start_draw).performClick();
		advance(3100);
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	@Test
	public void drawingTurnsTheWheelAndShowsThePrizeTheServerKept() {
		AlertDialog won = draw("(剩余3次)");
		// The six prize labels and the three rule lines are read from the page as newline-joined
		// texts.
		assertEquals("5元红包\n10元红包\n50元红包\n谢谢参与\n移动电源\n平板电脑\n",
				texts((ViewGroup) main.findViewById(R.id.prize_text_1).getParent()));
		assertEquals("每投资一笔获得一次抽奖机会\n红包奖品即时发放到账户余额\n实物奖品将在7个工作日内寄出\n",
				texts(main.findViewById(R.id.option_container)));
		JsonObject user = server.user(USER);
		JsonObject prize = user.getAsJsonArray("prizes").get(0).getAsJsonObject();
		assertEquals("恭喜您，您抽中了" + prize.get("content").getAsString(), shadowMessage(won));
		// The stopping angle is checked against the prize's index using 60-degree sectors over a
		// base of 700, and the remainder must fall between 0 and 40. For example, index 3 with
		// targetAngle 840 gives 840 - 700 - 120 = 20.
		int offset = ((TurntableFragment) main.getSupportFragmentManager().findFragmentById(R.id.fay_fragmentmain_content))
				.targetAngle - 700 - 60 * (prize.get("index").getAsInt() - 1);
		assertTrue("the wheel stops on the prize's sector", offset >= 0 && offset <= 40);
		// One draw lowers both the label and the server's count from 3 to 2.
		assertEquals("(剩余2次)", text(R.id.remaining_text));
		assertEquals(2, user.get("turntableTimes").getAsInt());

		// Resuming sends another request that brings the server's count to 1. The label still
		// reads 2 left, and the rules list still holds three items.
		controller.pause().resume();
		waitFor(() -> user.get("turntableTimes").getAsInt() == 1);
		settle();
		assertEquals("(剩余2次)", text(R.id.remaining_text));
		assertEquals(3, ((ViewGroup) main.findViewById(R.id.option_container)).getChildCount());
	}

	@Test
	public void noDrawsLeftOffersTheProductList() {
		// With zero draws the dialog offers the product list, and its positive button swaps the
		// content to ProductListFragment.
		server.user(USER).addProperty("turntableTimes", 0);
		AlertDialog spent = draw("(剩余0次)");
		assertEquals("您的抽奖机会已经用完\n继续投资可以获得更多抽奖机会", shadowMessage(spent));
		spent.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		settle();
		assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.fay_fragmentmain_content) instanceof ProductListFragment);
	}

	@Test
	public void loggedOutMessageAndLotteryPagesOfferTheLogin() {
		CommonUtils.clearLoginData(RuntimeEnvironment.getApplication());
		main = Robolectric.buildActivity(MainActivity.class).setup().get();
		// Each row pairs a menu tab, the layout shown when logged out, and the view that must
		// start LoginActivity, covering the message page and the lottery page.
		int[][] pages = { { R.id.tab_3, R.id.empty_layout, R.id.title_text }, { R.id.tab_4, R.id.result_layout, R.id.text_retry } };
		for (int[] page : pages) {
			main.findViewById(page[0]).performClick();
			settle();
			assertEquals(View.VISIBLE, main.findViewById(page[1]).getVisibility());
			main.findViewById(page[2]).performClick();
			assertEquals(LoginActivity.class.getName(), started(main).getComponent().getClassName());
		}
	}

	private static String shadowMessage(AlertDialog dialog) {
		return org.robolectric.Shadows.shadowOf(dialog).getMessage().toString();
	}
}
