/*
 * Follows the reset-password path from LoginActivity. The forgot link opens
 * ForgetPasswordActivity, which requests and verifies an SMS code, then ModifyPasswordActivity
 * sets the new password and returns to login. One-off replies queued on the server make each step
 * fail once before the real answer succeeds, and the test checks that the screen stays open after
 * each failure. Every button is pressed with clickAgain so the app's double-click guard does not
 * swallow the repeated taps.
 */
package com.seldarel.activity;

import static com.seldarel.TestSupport.*;
import static org.junit.Assert.*;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.seldarel.R;
import com.seldarel.stub.ApiServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ForgetPasswordTest {
	@Test
	public void resetTheLoginPasswordWithAnSmsCode() {
		ApiServer server = server();
		LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
		login.findViewById(R.id.fragment_my_invest_active_forget_text).performClick();
		ForgetPasswordActivity forget = Robolectric.buildActivity(ForgetPasswordActivity.class, started(login)).setup().get();

		((EditText) forget.findViewById(R.id.forgetpass_et_mobilephone)).setText("13800138000");
		// The send button's text changing to start with "已发送" shows that the code request
		// succeeded.
		clickAgain(forget.findViewById(R.id.forgetpass_btnsendcode));
		TextView send = (TextView) forget.findViewById(R.id.forgetpass_btnsendcode);
		waitFor(() -> send.getText().toString().startsWith("已发送"));
		((EditText) forget.findViewById(R.id.forgetpass_et_code)).setText("wrong");
		clickAgain(forget.findViewById(R.id.forgetpass_btn));
		waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
		((EditText) forget.findViewById(R.id.forgetpass_et_code)).setText(server.smsCode("13800138000"));
		server.answerOnce("/auth/reset/phone", 200, "{\"code\":400,\"message\":\"验证码已失效\",\"time\":\"\",\"data\":null}");
		clickAgain(forget.findViewById(R.id.forgetpass_btn));
		waitFor(() -> "验证码已失效".equals(ShadowToast.getTextOfLatestToast()));
		assertFalse(forget.isFinishing());
		clickAgain(forget.findViewById(R.id.forgetpass_btn));
		// With the one-off reply used up, the same submit gets the server's real answer and the
		// screen finishes.
		waitFor(() -> forget.isFinishing());
		Intent next = started(forget);
		assertEquals(ModifyPasswordActivity.class.getName(), next.getComponent().getClassName());

		ModifyPasswordActivity modify = Robolectric.buildActivity(ModifyPasswordActivity.class, next).setup().get();
		((EditText) modify.findViewById(R.id.password_edit)).setText("new12345");
		((EditText) modify.findViewById(R.id.confirm_edit)).setText("new123456");
		clickAgain(modify.findViewById(R.id.modify_btn));
		// Mismatched fields are caught on the device, since the toast is read with no wait.
		assertEquals("两次密码不相同", ShadowToast.getTextOfLatestToast());
		((EditText) modify.findViewById(R.id.confirm_edit)).setText("new12345");
		server.answerOnce("/auth/reset/password", 200, "{\"code\":400,\"message\":\"密码重置失败\",\"time\":\"\",\"data\":null}");
		clickAgain(modify.findViewById(R.id.modify_btn));
		waitFor(() -> "密码重置失败".equals(ShadowToast.getTextOfLatestToast()));
		assertFalse(modify.isFinishing());
		// The refused reset left the old password in place on the server.
		assertTrue(server.checkPassword(USER, "abc12345"));
		clickAgain(modify.findViewById(R.id.modify_btn));
		waitFor(() -> modify.isFinishing());
		assertEquals("密码重置成功", ShadowToast.getTextOfLatestToast());
		// Success finishes the screen, shows a toast and starts LoginActivity; the server then
		// accepts only the new password.
		assertEquals(LoginActivity.class.getName(), started(modify).getComponent().getClassName());
		assertTrue(server.checkPassword(USER, "new12345"));
		assertFalse(server.checkPassword(USER, "abc12345"));
	}
}
