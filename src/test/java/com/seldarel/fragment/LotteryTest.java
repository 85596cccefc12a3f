package com.seldarel.fragment;

import static com.seldarel.TestSupport.*;
import static org.junit.Assert.*;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.seldarel.MainActivity;
import com.seldarel.R;
import com.seldarel.stub.ApiServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** The lottery page (side menu tab_4). */
@RunWith(RobolectricTestRunner.class)
public class LotteryTest {
	private ApiServer server;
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
		main = Robolectric.buildActivity(MainActivity.class).setup().get();
		main.findViewById(R.id.tab_4).performClick();
		waitFor(() -> main.findViewById(R.id.remaining_text) != null && remaining.equals(text(R.id.remaining_text)));
		main.findViewById(R.id.btn_start_draw).performClick();
		advance(3100);
		return (AlertDialog) ShadowAlertDialog.getLatestDialog();
	}

	@Test
	public void drawingTurnsTheWheelAndShowsThePrizeTheServerKept() {
		AlertDialog won = draw("(剩余3次)");
		assertEquals("5元红包\n10元红包\n50元红包\n谢谢参与\n移动电源\n平板电脑\n",
				texts(main.findViewById(R.id.prize_text_1).getParent() instanceof ViewGroup
						? (ViewGroup) main.findViewById(R.id.prize_text_1).getParent() : null));
		assertEquals("每投资一笔获得一次抽奖机会\n红包奖品即时发放到账户余额\n实物奖品将在7个工作日内寄出\n",
				texts(main.findViewById(R.id.option_container)));
		JsonObject user = server.user(USER);
		String prize = user.getAsJsonArray("prizes").get(0).getAsJsonObject().get("content").getAsString();
		assertEquals("恭喜您，您抽中了" + prize, shadowMessage(won));
		assertEquals("(剩余2次)", text(R.id.remaining_text));
		assertEquals(2, user.get("turntableTimes").getAsInt());
	}

	@Test
	public void noDrawsLeftOffersTheProductList() {
		server.user(USER).addProperty("turntableTimes", 0);
		AlertDialog spent = draw("(剩余0次)");
		assertEquals("您的抽奖机会已经用完\n继续投资可以获得更多抽奖机会", shadowMessage(spent));
		spent.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		settle();
		assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.fay_fragmentmain_content) instanceof Fragment2);
	}

	private static String shadowMessage(AlertDialog dialog) {
		return org.robolectric.Shadows.shadowOf(dialog).getMessage().toString();
	}
}
