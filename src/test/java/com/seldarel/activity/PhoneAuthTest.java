/*
 * Checks that a user with no phone on record cannot finish logging in until a phone is bound. The
 * login first shows a dialog and leaves the app logged out. The dialog's positive button starts
 * PhoneAuthActivity, which is built from that started intent. There the user sends an SMS code,
 * reads it back from ApiServer and submits it. Only then is the user logged in, sent to
 * MainActivity, and the number stored on the server user.
 */
package com.seldarel.activity;

import static com.seldarel.TestSupport.*;
import static org.junit.Assert.*;

import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.TextView;

import com.seldarel.MainActivity;
import com.seldarel.R;
import com.seldarel.stub.ApiServer;
import com.seldarel.util.CommonUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class PhoneAuthTest {
	@Test
	public void bindAPhoneAfterLoginThenTheUserIsLoggedIn() {
		ApiServer server = server();
		// The empty phone is what sends this login to the bind prompt instead of logging straight
		// in.
		server.user(USER).addProperty("phone", "");
		LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
		((EditText) login.findViewById(R.id.fragment_my_invest_active_login_account_input)).setText(USER);
		((EditText) login.findViewById(R.id.fragment_my_invest_active_login_password_input)).setText("abc12345");
		login.findViewById(R.id.activity_login_login_button).performClick();
		waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
		// The assertion shows the dialog appears before any login is stored.
		assertFalse(CommonUtils.isLoggedIn(RuntimeEnvironment.getApplication()));
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		advance(1);
		PhoneAuthActivity bind = Robolectric.buildActivity(PhoneAuthActivity.class, started(login)).setup().get();

		((EditText) bind.findViewById(R.id.et_phone)).setText("13700001111");
		clickAgain(bind.findViewById(R.id.tv_send_code));
		TextView send = (TextView) bind.findViewById(R.id.tv_send_code);
		// The send button's label starts with the sent text only once the code request is
		// answered, so waiting on it makes sure ApiServer has a code for this number before it is
		// read.
		waitFor(() -> send.getText().toString().startsWith("已发送"));
		((EditText) bind.findViewById(R.id.et_check_code)).setText(server.smsCode("13700001111"));
		clickAgain(bind.findViewById(R.id.btn_verify));
		waitFor(() -> bind.isFinishing());
		assertEquals(MainActivity.class.getName(), started(bind).getComponent().getClassName());
		assertTrue(CommonUtils.isLoggedIn(RuntimeEnvironment.getApplication()));
		// The bound number reaches the server user's record, not only the app.
		assertEquals("13700001111", server.user(USER).get("phone").getAsString());
	}
}
