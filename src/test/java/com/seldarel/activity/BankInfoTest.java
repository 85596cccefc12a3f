/*
 * Checks WirteBankInfoActivity, which completes the branch of a card the user already has. setUp
 * stores a login and puts a card with only a bank name and account into the server's user record.
 * The screen shows the bank and a masked account and checks province, city and branch on the
 * device before sending the update. Refused replies close the loading dialog and show their
 * message; success starts GetMoneyActivity and finishes the screen.
 */
package com.seldarel.activity;

import static com.seldarel.TestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.Spinner;

import com.google.gson.JsonObject;
import com.seldarel.R;
import com.seldarel.stub.ApiServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BankInfoTest {
	private ApiServer server;
	/**
	 * This same object is added to the server's user record, so fields the server writes during
	 * the update can be read from it.
	 */
	private final JsonObject card = new JsonObject();

	@Before
	public void setUp() throws Exception {
		server = server();
		storeLogin(server);
		card.addProperty("bankName", "中国工商银行");
		card.addProperty("account", "6222021234567890123");
		server.user(USER).add("card", card);
	}

	private WirteBankInfoActivity open() {
		return Robolectric.buildActivity(WirteBankInfoActivity.class,
				new Intent(RuntimeEnvironment.getApplication(), WirteBankInfoActivity.class)).setup().get();
	}

	@Test
	public void completesTheBranchAfterEachChoiceAndFieldIsGiven() throws Exception {
		WirteBankInfoActivity screen = open();
		Spinner province = (Spinner) screen.findViewById(R.id.bank_info_spinner_province);
		Spinner city = (Spinner) screen.findViewById(R.id.bank_info_spinner_city);
		waitFor(() -> province.getCount() > 1);
		String shown = texts(screen.getWindow().getDecorView());
		// The account keeps its first and last four digits and masks the rest: 19 digits give 4 +
		// 11 + 4.
		assertTrue(shown, shown.contains("中国工商银行\n") && shown.contains("6222***********0123\n"));

		// The toast is read right after the click with no wait, since the local checks show their
		// message at once.
		java.util.function.Supplier<String> submit = () -> {
			screen.findViewById(R.id.bank_info_submit_button).performClick();
			return ShadowToast.getTextOfLatestToast();
		};
		assertEquals("请选择开户行所在地", submit.get());
		province.setSelection(2);
		settle();
		// Province 2 has two cities in the seeded data, three entries with the extra first one.
		waitFor(() -> city.getCount() == 3);
		assertEquals("请选择开户行所属城市", submit.get());
		city.setSelection(1);
		settle();
		assertEquals("开户支行不能为空", submit.get());
		((EditText) screen.findViewById(R.id.input_bank_info)).setText("天河支行");

		// A reply other than done, or one without data, closes the loading dialog and shows the message.
		server.answerOnce("/users/present/update", 200,
				"{\"code\":200,\"message\":\"success\",\"time\":\"\",\"data\":{\"type\":\"false\",\"message\":\"开户行信息有误\"}}");
		// A data object with type "false" is a refusal, and its own message is shown.
		submitAndWait(screen, "开户行信息有误");
		// With null data, the top-level message is shown instead.
		server.answerOnce("/users/present/update", 200, "{\"code\":200,\"message\":\"请稍后再试\",\"time\":\"\",\"data\":null}");
		submitAndWait(screen, "请稍后再试");
		assertFalse(screen.isFinishing());

		// With no one-off reply queued, the server accepts the update.
		screen.findViewById(R.id.bank_info_submit_button).performClick();
		waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null);
		assertEquals(GetMoneyActivity.class.getName(), started(screen).getComponent().getClassName());
		assertTrue(screen.isFinishing());
		assertEquals("天河支行", card.get("branch").getAsString());
		// City position 1 of province 2 was stored as the card's city.
		assertEquals("广州市", card.get("city").getAsString());
	}

	/** Submits and waits for the answer's message; the loading dialog is closed by then. */
	private static void submitAndWait(WirteBankInfoActivity screen, String message) {
		screen.findViewById(R.id.bank_info_submit_button).performClick();
		// The latest dialog right after the click is the loading dialog; keeping it lets the check
		// after the toast confirm it was dismissed.
		android.app.Dialog loading = ShadowDialog.getLatestDialog();
		waitFor(() -> message.equals(ShadowToast.getTextOfLatestToast()));
		assertFalse(loading.isShowing());
	}
}
