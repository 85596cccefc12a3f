/*
 * Runs the withdrawal screen against the ApiServer. setUp stores a login and adds a bank card to
 * the user record, and open() builds the screen and returns once the card's tail is shown.
 * submit() taps withdraw and hands back that click's toast. The main test walks the checks in the
 * order the screen applies them: amount, phone, code, trade password, then server refusal and
 * success. The other tests cover a large amount with cents, a user with no phone on file, and
 * whether the password screen can be started from a plain component intent.
 */
package com.seldarel.activity;

import static com.seldarel.TestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;

import com.google.gson.JsonObject;
import com.seldarel.R;
import com.seldarel.stub.ApiServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class GetMoneyTest {
	private ApiServer server;
	private GetMoneyActivity screen;

	@Before
	public void setUp() throws Exception {
		// Each test gets a fresh server, and the login is stored before any screen is built so the
		// screen's first requests are made as USER.
		server = server();
		storeLogin(server);
		JsonObject card = new JsonObject();
		card.addProperty("bankName", "中国工商银行");
		card.addProperty("account", "6222021234567890123");
		card.addProperty("branch", "中关村支行");
		// This card is what the screen shows. open() waits until its tail text is filled in.
		server.user(USER).add("card", card);
	}

	/** The withdrawal screen as the account page's withdraw button opens it, once its card info is shown. */
	private void open() {
		screen = Robolectric.buildActivity(GetMoneyActivity.class,
				new Intent(RuntimeEnvironment.getApplication(), GetMoneyActivity.class)).setup().get();
		// The card info arrives in a reply, so reading the screen before this would find empty
		// fields.
		waitFor(() -> screen.cardTailText.length() > 0);
	}

	private String submit() {
		// The reset makes the returned text belong to this click, not to an earlier one.
		ShadowToast.reset();
		screen.findViewById(R.id.btn_getmoney_getmoney).performClick();
		settle();
		return ShadowToast.getTextOfLatestToast();
	}

	@Test
	public void withdrawsWithTheSmsCodeAndTradePassword() {
		open();
		String shown = texts(screen.getWindow().getDecorView());
		// 50000.00 is the stored balance, which drops to 49900 after the 100 withdrawal below.
		// 0123 is the last four digits of the card's account number.
		assertTrue(shown, shown.contains("50000.00\n取现银行：\n中国工商银行\n尾号:0123\n"));
		// The user has a phone on file, so the field is locked. The test with an empty phone shows
		// the unlocked case.
		assertFalse(screen.phoneInput.isEnabled());
		screen.amountInput.setText("30");
		// 30 is under the minimum of 50. It is refused before the phone is even checked, which
		// shows the amount is validated first.
		assertEquals("取现金额不能小于50", submit());
		screen.amountInput.setText("100");
		assertEquals("请输入手机号", submit());

		// Until a code is requested, submit stops at the phone check. Afterwards the next submit
		// moves on to the code.
		clickAgain(screen.sendCodeButton);
		waitFor(() -> "已发送(59秒)".equals(screen.sendCodeButton.getText().toString()));
		advance(2500);
		// The label has stepped down from 59 to 58, so the countdown is running on the scheduler
		// that advance drives.
		assertEquals("已发送(58秒)", screen.sendCodeButton.getText().toString());
		assertEquals("请输入验证码", submit());
		// smsCode reads back the code the server issued to that number.
		screen.codeInput.setText(server.smsCode("13800138000"));
		assertEquals("请输入交易密码", submit());
		screen.payPasswordInput.setText("pay00000");
		// The trade password is checked by the server, so the refusal comes in a later reply. That
		// is why this uses waitFor on the toast instead of submit().
		screen.findViewById(R.id.btn_getmoney_getmoney).performClick();
		waitFor(() -> "交易密码错误".equals(ShadowToast.getTextOfLatestToast()));

		screen.payPasswordInput.setText("pay12345");
		screen.findViewById(R.id.btn_getmoney_getmoney).performClick();
		waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
		AlertDialog done = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("取现申请成功", shadowOf(done).getTitle().toString());
		assertEquals("取现申请已提交,预计1-3个工作日到账", shadowOf(done).getMessage().toString());
		// 50000 minus the 100 withdrawn.
		assertEquals(49900, server.user(USER).get("balance").getAsDouble(), 0);
		done.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		// advance(1) lets the dialog's button handling run before the finish is checked.
		advance(1);
		assertTrue(screen.isFinishing());
	}

	@Test
	public void aLargeAmountWithCentsIsWithdrawnAsTyped() {
		// The balance is raised so 1234567.89 is within it.
		server.user(USER).addProperty("balance", 2000000);
		open();
		screen.amountInput.setText("1234567.89");
		clickAgain(screen.sendCodeButton);
		// Requesting the code leaves the typed amount as it was, with no rounding or reformatting.
		assertEquals("1234567.89", screen.amountInput.getText().toString());
		waitFor(() -> "已发送(59秒)".equals(screen.sendCodeButton.getText().toString()));
		screen.codeInput.setText(server.smsCode("13800138000"));
		screen.payPasswordInput.setText("pay12345");
		screen.findViewById(R.id.btn_getmoney_getmoney).performClick();
		waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
		assertEquals("取现申请成功", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
		// 2000000 − 1234567.89 = 765432.11. The tolerance absorbs double rounding.
		assertEquals(765432.11, server.user(USER).get("balance").getAsDouble(), 0.001);
	}

	@Test
	public void aPhoneNotOnFileIsCheckedFirstAndTheCountdownEnds() {
		// With no phone on file, the field is enabled and the user types the number.
		server.user(USER).addProperty("phone", "");
		open();
		assertTrue(screen.phoneInput.isEnabled());
		screen.amountInput.setText("100");
		screen.phoneInput.setText("13900139000");
		clickAgain(screen.sendCodeButton);
		waitFor(() -> server.smsCode("13900139000") != null);
		// In the server's request log, the phone validation comes before the code request.
		assertTrue(server.requests().indexOf("/validator/phone") < server.requests().indexOf("/users/present/code"));
		waitFor(() -> screen.sendCodeButton.getText().toString().startsWith("已发送"));
		assertFalse(screen.phoneInput.isEnabled());
		// This is more than the 60-second countdown. Once it ends, the button label resets and the
		// phone field unlocks again.
		advance(61_000);
		assertEquals("获取验证码", screen.sendCodeButton.getText().toString());
		assertTrue(screen.phoneInput.isEnabled());
	}

	@Test
	public void thePasswordScreenIsDeclaredAndOpensByIntent() throws Exception {
		ComponentName name = new ComponentName(RuntimeEnvironment.getApplication(), GetMoneyPasswordActivity.class);
		// getActivityInfo throws NameNotFoundException for an activity the manifest lacks, which
		// is why the test declares throws Exception.
		ActivityInfo info = RuntimeEnvironment.getApplication().getPackageManager().getActivityInfo(name, 0);
		assertEquals(GetMoneyPasswordActivity.class.getName(), info.name);
		GetMoneyPasswordActivity screen = Robolectric.buildActivity(GetMoneyPasswordActivity.class,
				new Intent().setComponent(name).putExtra("cashMoney", "100.0")).setup().get();
		assertTrue(texts(screen.getWindow().getDecorView()).contains("输入交易密码"));
	}
}
