/*
 * Covers the password screens. The settings hub routes the trade-password entry by server state.
 * The login and trade passwords are changed, and the trade password is recovered in three steps:
 * ID number, then SMS code, then the new password, each screen built from the intent the previous
 * one started. Failures are forced once with answerOnce to check the messages and retries. Server
 * state is changed between steps to choose the path, and checkPassword and checkPayPassword
 * confirm what the server stored.
 */
package com.seldarel.activity;

import static com.seldarel.TestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.seldarel.MainActivity;
import com.seldarel.R;
import com.seldarel.stub.ApiServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PasswordSettingsTest {
	private ApiServer server;

	@Before
	public void setUp() {
		server = server();
	}

	private static void type(Activity activity, int id, String text) {
		((EditText) activity.findViewById(id)).setText(text);
	}

	/**
	 * Assumes a dialog has been shown. Callers that might run earlier check for null first.
	 */
	private static String message() {
		return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
	}

	private static <T extends Activity> T open(Class<T> type) {
		return Robolectric.buildActivity(type).setup().get();
	}

	@Test
	public void settingsHubRoutesTheTradePasswordByStatus() throws Exception {
		MainActivity main = open(MainActivity.class);
		main.findViewById(R.id.tab_6).performClick();
		settle();
		main.findViewById(R.id.clear_cache_layout).performClick();
		Intent intent = started(main);
		ChangePasswordActivity hub = Robolectric.buildActivity(ChangePasswordActivity.class, intent).setup().get();
		// Built while logged out, the hub shows its empty-state layout.
		assertEquals(View.VISIBLE, hub.findViewById(R.id.layout_empty_state).getVisibility());

		storeLogin(server);
		// The hub is rebuilt from the same intent once a login is stored.
		hub = Robolectric.buildActivity(ChangePasswordActivity.class, intent).setup().get();
		hub.findViewById(R.id.change_pay_password).performClick();
		ChangePasswordActivity first = hub;
		// The wait accepts either outcome, so it ends as soon as the reply has been handled.
		waitFor(() -> first.isFinishing() || shadowOf(first).peekNextStartedActivity() != null);
		assertEquals(ChangePayPasswordActivity.class.getName(), started(hub).getComponent().getClassName());

		// Without a pay password, the hub asks the user to set one, and its positive button opens
		// SetPayPasswordActivity.
		server.user(USER).remove("payPassword");
		hub.findViewById(R.id.change_pay_password).performClick();
		waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null && "请您先设置交易密码".equals(message()));
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		advance(1);
		assertEquals(SetPayPasswordActivity.class.getName(), started(hub).getComponent().getClassName());

		// The pay password is still missing, yet the real-name message appears, so real-name
		// status is checked before the pay password.
		server.user(USER).addProperty("realNameStatus", "0");
		hub.findViewById(R.id.change_pay_password).performClick();
		waitFor(() -> "实名认证审核中".equals(message()));
	}

	@Test
	public void changeTheLoginPassword() throws Exception {
		storeLogin(server);
		ChangeLoginPasswordActivity change = open(ChangeLoginPasswordActivity.class);
		// The checks run in order: empty old password, new-password format, then the repeat
		// matching. Only then does the server check the old password.
		change.findViewById(R.id.btn_submit_pswd).performClick();
		assertEquals("原登录密码不能为空", ShadowToast.getTextOfLatestToast());
		type(change, R.id.edit_password, "wrong123");
		type(change, R.id.edit_new_password, "12345678");
		type(change, R.id.edit_repeat_password, "12345678");
		change.findViewById(R.id.btn_submit_pswd).performClick();
		// An all-digit new password is refused, while new12345 below passes.
		assertEquals("密码请输入6-16位英文数字组合！", ShadowToast.getTextOfLatestToast());
		type(change, R.id.edit_new_password, "new12345");
		change.findViewById(R.id.btn_submit_pswd).performClick();
		assertEquals("两次密码输入不一致", ShadowToast.getTextOfLatestToast());
		type(change, R.id.edit_repeat_password, "new12345");
		change.findViewById(R.id.btn_submit_pswd).performClick();
		// wrong123 passes every check on the device, and only the server rejects it.
		waitFor(() -> "原登录密码错误".equals(ShadowToast.getTextOfLatestToast()));
		type(change, R.id.edit_password, "abc12345");
		change.findViewById(R.id.btn_submit_pswd).performClick();
		waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
		assertEquals("登录密码修改成功", message());
		assertTrue(server.checkPassword(USER, "new12345"));
	}

	@Test
	public void changeTheTradePassword() throws Exception {
		storeLogin(server);
		ChangePayPasswordActivity change = open(ChangePayPasswordActivity.class);
		type(change, R.id.edit_pay_password, "pay12345");
		type(change, R.id.edit_new_pay_password, "newpay123");
		type(change, R.id.edit_repeat_pay_password, "newpay124");
		change.findViewById(R.id.btn_update_pay_pwd).performClick();
		// The mismatch is caught on the device, since the toast is read without waiting.
		assertEquals("两次密码输入不一致", ShadowToast.getTextOfLatestToast());
		type(change, R.id.edit_repeat_pay_password, "newpay123");
		change.findViewById(R.id.btn_update_pay_pwd).performClick();
		waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
		assertEquals("交易密码修改成功", message());
		assertTrue(server.checkPayPassword(USER, "newpay123"));
	}

	@Test
	public void findTheTradePasswordWithIdCardAndSmsCode() throws Exception {
		storeLogin(server);
		FindPayPasswordActivity find = open(FindPayPasswordActivity.class);
		type(find, R.id.editCardID, "110101199003070134");
		find.findViewById(R.id.btn_next).performClick();
		// The server compares the ID number with the real-name record. A matching one finishes
		// this screen and starts the code screen.
		waitFor(() -> "身份证号与实名信息不符".equals(ShadowToast.getTextOfLatestToast()));
		type(find, R.id.editCardID, "110105198001011238");
		find.findViewById(R.id.btn_next).performClick();
		waitFor(() -> find.isFinishing());

		FindPayPasswordToActivity code = Robolectric.buildActivity(FindPayPasswordToActivity.class, started(find)).setup().get();
		EditText phone = (EditText) code.findViewById(R.id.et_forget_trading_phonenumber);
		// The phone on file is filled in from a reply and locked.
		waitFor(() -> "13800138000".equals(phone.getText().toString()));
		assertFalse(phone.isEnabled());
		clickAgain(code.findViewById(R.id.tv_forget_trading_code));
		waitFor(() -> server.smsCode("13800138000") != null);
		type(code, R.id.et_forget_trading_code, server.smsCode("13800138000"));
		code.findViewById(R.id.btn_forget_trading).performClick();
		waitFor(() -> code.isFinishing());

		AgainSetPayPasswordActivity again = Robolectric.buildActivity(AgainSetPayPasswordActivity.class, started(code)).setup().get();
		type(again, R.id.edit_password, "again123");
		type(again, R.id.edit_confirmpassword, "again123");
		again.findViewById(R.id.btn_submit).performClick();
		waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
		assertEquals("交易密码修改成功", message());
		assertTrue(server.checkPayPassword(USER, "again123"));
		// The new trade password replaces the old one.
		assertFalse(server.checkPayPassword(USER, "pay12345"));
	}

	@Test
	public void failedChecksOfTheTradePasswordRecoverySaySoAndCanBeRetried() throws Exception {
		storeLogin(server);
		// With no phone on file, the number has to be typed on the code screen.
		server.user(USER).addProperty("phone", "");
		FindPayPasswordActivity find = open(FindPayPasswordActivity.class);
		type(find, R.id.editCardID, "110105198001011238");
		server.answerOnce("/users/reset/card", 500, "{}");
		find.findViewById(R.id.btn_next).performClick();
		waitFor(() -> "数据请求失败".equals(ShadowToast.getTextOfLatestToast()));
		// The failed reply must also close the loading dialog.
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
		// answerOnce affected only the first request, so the same tap now goes through.
		find.findViewById(R.id.btn_next).performClick();
		waitFor(() -> find.isFinishing());

		FindPayPasswordToActivity code = Robolectric.buildActivity(FindPayPasswordToActivity.class, started(find)).setup().get();
		settle();
		EditText phone = (EditText) code.findViewById(R.id.et_forget_trading_phonenumber);
		phone.setText("13800138000");
		server.answerOnce("/validator/phone", 500, "{}");
		clickAgain(code.findViewById(R.id.tv_forget_trading_code));
		// The phone field is locked as soon as the button is tapped, before the reply, and
		// unlocked again when sending fails.
		assertFalse(phone.isEnabled());
		waitFor(() -> "验证码发送失败".equals(ShadowToast.getTextOfLatestToast()));
		assertTrue(phone.isEnabled());
		clickAgain(code.findViewById(R.id.tv_forget_trading_code));
		// A second tap sends a second validation request, so the failure did not leave the button
		// stuck.
		waitFor(() -> server.requests().stream().filter("/validator/phone"::equals).count() == 2);
	}

	@Test
	public void setTheTradePasswordTheFirstTime() throws Exception {
		storeLogin(server);
		server.user(USER).remove("payPassword");
		SetPayPasswordActivity set = open(SetPayPasswordActivity.class);
		// The first field takes the login password, abc12345.
		type(set, R.id.password_old_et, "abc12345");
		type(set, R.id.password_new_et, "first123");
		type(set, R.id.password_confirm_et, "first124");
		clickAgain(set.findViewById(R.id.submit_login_password_btn));
		// The mismatch is caught on the device, before any request.
		assertEquals("两次密码不一致", ShadowToast.getTextOfLatestToast());
		type(set, R.id.password_confirm_et, "first123");
		clickAgain(set.findViewById(R.id.submit_login_password_btn));
		waitFor(() -> set.isFinishing());
		assertEquals("交易密设置成功", ShadowToast.getTextOfLatestToast());
		assertTrue(server.checkPayPassword(USER, "first123"));
	}
}
