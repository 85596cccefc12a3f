/*
 * Exercises LoginActivity against the ApiServer. It reaches the screen through the login overlay
 * on the main screen and checks the empty-field checks and a rejected password. It then checks
 * that a successful login leaves an encrypted token, a separate AES key and the user name in
 * preferences, and opens MainActivity. The routing test logs in three times in a row while
 * changing the server's user record, so each later login also carries the earlier changes. It
 * shows a login going to gesture setup, stopping at a real-name prompt, or offering phone binding.
 */
package com.seldarel.activity;

import static com.seldarel.TestSupport.*;
import static org.junit.Assert.*;

import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;

import com.seldarel.AppConstants;
import com.seldarel.CommonApplication;
import com.seldarel.MainActivity;
import com.seldarel.R;
import com.seldarel.stub.ApiServer;
import com.seldarel.util.CommonUtils;
import com.seldarel.util.CryptoUtils;
import com.seldarel.util.PreferenceUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {
	private final Application app = RuntimeEnvironment.getApplication();
	private ApiServer server;

	@Before
	public void setUp() {
		server = server();
	}

	private LoginActivity submit(LoginActivity login, String user, String password) {
		((EditText) login.findViewById(R.id.fragment_my_invest_active_login_account_input)).setText(user);
		((EditText) login.findViewById(R.id.fragment_my_invest_active_login_password_input)).setText(password);
		login.findViewById(R.id.activity_login_login_button).performClick();
		return login;
	}

	private LoginActivity open() {
		return Robolectric.buildActivity(LoginActivity.class).setup().get();
	}

	@Test
	public void logInFromTheOverlay() throws Exception {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		settle();
		main.findViewById(R.id.product_invest_button).performClick();
		ShadowDialog.getLatestDialog().findViewById(R.id.tv_login).performClick();
		// The intent the overlay started is reused to build the login screen, so that screen sees
		// the same extras as in the app.
		Intent intent = started(main);
		assertEquals(LoginActivity.class.getName(), intent.getComponent().getClassName());
		LoginActivity login = Robolectric.buildActivity(LoginActivity.class, intent).setup().get();

		// The empty-name and empty-password checks run before any request, since their toasts are
		// asserted at once.
		submit(login, "", "x");
		assertEquals("请先输入用户名", ShadowToast.getTextOfLatestToast());
		submit(login, USER, "");
		assertEquals("请先输入密码", ShadowToast.getTextOfLatestToast());
		submit(login, USER, "wrong123");
		waitFor(() -> "用户名或密码错误".equals(ShadowToast.getTextOfLatestToast()));
		// A rejected password leaves nothing saved that counts as a login.
		assertFalse(CommonUtils.isLoggedIn(app));

		submit(login, USER, "abc12345");
		waitFor(() -> CommonUtils.isLoggedIn(app));
		// The token is stored encrypted under the AES key kept in preferences. Decrypting it must
		// give back the token held in CommonApplication.
		String token = CryptoUtils.decryptString(PreferenceUtils.getString(app, AppConstants.tokenKey),
				PreferenceUtils.getAesKey(app));
		assertEquals(CommonApplication.authToken, token);
		assertNotEquals("a key of its own, not one the built-in pin gives", CryptoUtils.toHex(CryptoUtils.generateAesKey(AppConstants.defaultPinCode.getBytes())),
				PreferenceUtils.getString(app, AppConstants.secretKeyName));
		assertEquals(USER, PreferenceUtils.getString(app, AppConstants.userNameKey));
		assertEquals(MainActivity.class.getName(), started(login).getComponent().getClassName());
		assertTrue(login.isFinishing());
	}

	@Test
	public void eachButtonDoesWhatItSays() {
		LoginActivity login = open();
		android.widget.Button loginButton = (android.widget.Button) login.findViewById(R.id.activity_login_login_button);
		android.widget.Button registerButton = (android.widget.Button) login.findViewById(R.id.activity_login_register_button);
		assertEquals("登录", loginButton.getText().toString());
		assertEquals("注册新用户", registerButton.getText().toString());
		registerButton.performClick();
		assertEquals(RegisterActivity.class.getName(), started(login).getComponent().getClassName());
		// The register button starts RegisterActivity without finishing the login screen, so a
		// login can still be done on it.
		submit(login, USER, "abc12345");
		waitFor(() -> CommonUtils.isLoggedIn(app));
		assertEquals(MainActivity.class.getName(), started(login).getComponent().getClassName());
	}

	@Test
	public void loginRoutesByPhoneRealNameAndGesture() {
		// With gestures turned on, a successful login goes to SetPasswordActivity instead of
		// MainActivity.
		CommonUtils.setGestureOpen(app, true);
		LoginActivity login = submit(open(), USER, "abc12345");
		waitFor(() -> login.isFinishing());
		assertEquals(SetPasswordActivity.class.getName(), started(login).getComponent().getClassName());

		// realNameStatus "3" leads to the real-name prompt. The screen stays open, but the login
		// is already saved.
		server.user(USER).addProperty("realNameStatus", "3");
		LoginActivity unnamed = submit(open(), USER, "abc12345");
		waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null
				&& "您还未完成实名认证？".equals(org.robolectric.Shadows.shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString()));
		assertFalse(unnamed.isFinishing());
		assertTrue(CommonUtils.isLoggedIn(app));

		// realNameStatus is still "3" here, so the wait keys on the phone-binding button label
		// instead of on any dialog.
		server.user(USER).addProperty("phone", "");
		LoginActivity unbound = submit(open(), USER, "abc12345");
		waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null
				&& ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).getText().toString().equals("绑定手机号"));
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		advance(1);
		Intent bind = started(unbound);
		assertEquals(PhoneAuthActivity.class.getName(), bind.getComponent().getClassName());
		// The binding screen receives the login result as a serializable extra.
		assertNotNull(bind.getSerializableExtra("loginInfo"));
	}
}
