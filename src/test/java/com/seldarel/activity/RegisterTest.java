/*
 * Drives phone registration from start to finish against the ApiServer. The login screen's
 * register button supplies the intent that builds RegisterActivity. The test then walks each step
 * in order: phone and SMS code, agreement and confirm, the password pair, the real-name form, and
 * the countdown. Each later step's views appear only after the previous reply, so those steps are
 * awaited through the UI. Local field checks are asserted at once from the latest toast. The end
 * state is read back from the server's user records.
 */
package com.seldarel.activity;

import static com.seldarel.TestSupport.*;
import static org.junit.Assert.*;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.seldarel.MainActivity;
import com.seldarel.R;
import com.seldarel.stub.ApiServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RegisterTest {
	/**
	 * Set once the register screen is built; type and click look their views up in it, so they
	 * cannot be used before that.
	 */
	private RegisterActivity register;

	private void type(int id, String text) {
		((EditText) register.findViewById(id)).setText(text);
	}

	private void click(int id) {
		clickAgain(register.findViewById(id));
	}

	@Test
	public void registerStepByStepThenLogIn() {
		ApiServer server = server();
		LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
		login.findViewById(R.id.activity_login_register_button).performClick();
		Intent intent = started(login);
		register = Robolectric.buildActivity(RegisterActivity.class, intent).setup().get();

		// A ten-digit number is refused locally with a toast. Only the eleven-digit retry starts
		// the sent-code countdown on the button.
		type(R.id.phone_et, "1390000123");
		click(R.id.get_code_btn);
		assertEquals("手机号码为11位数字！", ShadowToast.getTextOfLatestToast());
		type(R.id.phone_et, "13900001234");
		click(R.id.get_code_btn);
		TextView getCode = (TextView) register.findViewById(R.id.get_code_btn);
		waitFor(() -> getCode.getText().toString().startsWith("已发送"));

		type(R.id.code_et, "wrong");
		click(R.id.confirm_btn);
		waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
		// The code is read from the server for the same number, so it matches whatever was
		// generated for the send request.
		type(R.id.code_et, server.smsCode("13900001234"));
		((CheckBox) register.findViewById(R.id.agreement_check)).setChecked(false);
		click(R.id.confirm_btn);
		assertEquals("请先同意注册协议", ShadowToast.getTextOfLatestToast());
		((CheckBox) register.findViewById(R.id.agreement_check)).setChecked(true);
		// answerOnce makes only the next register call return an error body inside an HTTP 200.
		// The page must stay on the code step, so submit_btn is still absent. The following click
		// gets the normal reply and the password step appears.
		server.answerOnce("/auth/register/phone", 200, "{\"code\":400,\"message\":\"验证码已失效\",\"time\":\"\",\"data\":null}");
		click(R.id.confirm_btn);
		waitFor(() -> "验证码已失效".equals(ShadowToast.getTextOfLatestToast()));
		assertNull(register.findViewById(R.id.submit_btn));
		click(R.id.confirm_btn);
		waitFor(() -> register.findViewById(R.id.submit_btn) != null);

		// The account is later looked up by the text typed in password_et, and its password is
		// checked against the confirm_pwd_et text. The mismatch toast here comes from
		// invitation_et differing from confirm_pwd_et by one character.
		type(R.id.password_et, "newuser1");
		type(R.id.confirm_pwd_et, "pass1234");
		type(R.id.invitation_et, "pass12345");
		click(R.id.submit_btn);
		assertEquals("两次密码不相同", ShadowToast.getTextOfLatestToast());
		type(R.id.invitation_et, "pass1234");
		click(R.id.submit_btn);
		waitFor(() -> register.findViewById(R.id.id_card_et) != null);

		type(R.id.name_et, "李四");
		type(R.id.id_card_et, "110105198001011230");
		click(R.id.btn_viewcheckrealname_submit);
		assertEquals("身份证格式不正确", ShadowToast.getTextOfLatestToast());
		// The first identity number is refused locally. Only this one is sent, and the countdown
		// that follows opens MainActivity once 5000 ms have been advanced.
		type(R.id.id_card_et, "110101199003070134");
		click(R.id.btn_viewcheckrealname_submit);
		waitFor(() -> register.findViewById(R.id.countdown_tv) != null);
		advance(5000);
		assertEquals(MainActivity.class.getName(), started(register).getComponent().getClassName());
		// After the form is sent the server stores realNameStatus "1". That is the value that lets
		// the withdraw precheck in AccountTest past its real-name dialogs.
		assertTrue(server.checkPassword("newuser1", "pass1234"));
		assertEquals("1", server.user("newuser1").get("realNameStatus").getAsString());
	}
}
