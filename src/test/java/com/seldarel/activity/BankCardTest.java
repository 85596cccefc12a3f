/*
 * Exercises WirteBankCardActivity, the add-card screen, for a logged-in user with no card. setUp
 * builds it and waits until the bank and province spinners hold server data. submit() returns the
 * toast of one click, so the tests walk the screen's checks in order: bank, province, city,
 * branch, card number, then the confirmation. Choosing a province loads its cities from the
 * server. A successful submit stores the card on the server, starts GetMoneyActivity and finishes
 * the screen.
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BankCardTest {
	private ApiServer server;
	private ActivityController<WirteBankCardActivity> controller;
	private WirteBankCardActivity screen;
	private Spinner bank, province, city;

	/** The add-card screen as the account page's withdraw button opens it (no card yet). */
	@Before
	public void setUp() throws Exception {
		server = server();
		storeLogin(server);
		controller = Robolectric.buildActivity(WirteBankCardActivity.class,
				new Intent(RuntimeEnvironment.getApplication(), WirteBankCardActivity.class)).setup();
		screen = controller.get();
		bank = (Spinner) screen.findViewById(R.id.spinner_bank);
		province = (Spinner) screen.findViewById(R.id.spinner_province);
		city = (Spinner) screen.findViewById(R.id.spinner_city);
		// More than one entry means the lists arrived; each spinner has one entry besides the
		// server's items, so the bank count is the server's banks plus one.
		waitFor(() -> bank.getCount() > 1 && province.getCount() > 1);
	}

	private void choose(Spinner spinner, int position) {
		spinner.setSelection(position);
		settle();
	}

	private void type(int id, String text) {
		((EditText) screen.findViewById(id)).setText(text);
	}

	private String submit() {
		// Resetting first keeps a toast from an earlier submit from being read as this one's; null
		// comes back if no toast appeared.
		ShadowToast.reset();
		screen.findViewById(R.id.submit_button).performClick();
		settle();
		return ShadowToast.getTextOfLatestToast();
	}

	@Test
	public void addsACardAfterEachChoiceAndFieldIsGiven() {
		assertEquals(server.state().getAsJsonArray("banks").size() + 1, bank.getCount());
		assertTrue(texts(screen.getWindow().getDecorView()).contains("张三"));
		// With nothing chosen, the first check to fail is the bank.
		assertEquals("请选择银行", submit());
		choose(bank, 2);
		assertEquals("请选择开户行所在地", submit());
		choose(province, 1);
		// Province 1 has three cities in the seeded data, four entries with the extra first one.
		waitFor(() -> city.getCount() == 4);
		assertEquals("请选择开户行所属城市", submit());
		choose(city, 2);
		// Back from another screen, the lists are loaded again, each entry once, and the choices stay.
		int asked = server.requests().size();
		// Coming back through stop and restart reloads the lists. The request count taken before
		// shows when the new requests went out, and the counts checked after show no entry was
		// added twice.
		controller.pause().stop().restart().start().resume();
		waitFor(() -> server.requests().size() > asked);
		settle();
		assertEquals(server.state().getAsJsonArray("banks").size() + 1, bank.getCount());
		// The bank, province and city chosen earlier survived the reload, since the next check to
		// fail is the branch.
		assertEquals("开户支行不能为空", submit());
		type(R.id.open_bank_branch_text, "中关村支行");
		assertEquals("银行卡号不能为空", submit());
		type(R.id.bank_card_number_text, "6222021234567890123");
		type(R.id.verify_text, "6222021234567890124");
		assertEquals("两次输入银行卡号不相同", submit());
		type(R.id.verify_text, "6222021234567890123");
		screen.findViewById(R.id.submit_button).performClick();
		// Success is asynchronous, so the test waits with peek, which leaves the intent for
		// started() to read.
		waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null);
		assertEquals(GetMoneyActivity.class.getName(), started(screen).getComponent().getClassName());
		assertTrue(screen.isFinishing());
		JsonObject card = server.user(USER).getAsJsonObject("card");
		// The server's user record now holds the names of the entries chosen above, not their
		// positions.
		assertEquals("中国建设银行", card.get("bankName").getAsString());
		assertEquals("西城区", card.get("city").getAsString());
		assertEquals("中关村支行", card.get("branch").getAsString());
	}

	@Test
	public void anotherProvinceReplacesTheCitiesAndARefusalShowsTheServersMessage() {
		choose(province, 1);
		waitFor(() -> city.getCount() == 4);
		// Another province replaces the city list instead of adding to it: four entries become
		// three.
		choose(province, 2);
		waitFor(() -> city.getCount() == 3);

		choose(bank, 1);
		choose(city, 1);
		type(R.id.open_bank_branch_text, "天河支行");
		type(R.id.bank_card_number_text, "1234");
		type(R.id.verify_text, "1234");
		screen.findViewById(R.id.submit_button).performClick();
		// The format message is awaited with waitFor; after it, no screen has started and the
		// server holds no card.
		waitFor(() -> "银行卡号格式不正确".equals(ShadowToast.getTextOfLatestToast()));
		assertNull(shadowOf(screen).peekNextStartedActivity());
		assertFalse(server.user(USER).get("card").isJsonObject());
	}
}
