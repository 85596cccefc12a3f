/*
 * Tests the feedback page inside MainActivity and the standalone feedback screen by letting them
 * mail through a GreenMail SMTP server on the loopback address. setUp stores a login first; its
 * account name appears in the mailed body. setUp then starts the mail server, and tearDown stops
 * it. Each test sets the sender's credentials before opening a screen. submit either waits for a
 * validation toast, or for exactly one received message plus the thank-you dialog, and then
 * returns the message body.
 */
package com.seldarel.fragment;

import static com.seldarel.TestSupport.*;
import static org.junit.Assert.*;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.ServerSetup;
import com.seldarel.MainActivity;
import com.seldarel.R;
import com.seldarel.activity.FeedBackActivity;
import com.seldarel.util.CommonUtils;

import javax.mail.internet.MimeMessage;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** The feedback page (MainActivity page 5) and the feedback screen, mailing to a real SMTP server. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackTest {
	private static final String SENDER = "feedback-sender@mail.example";
	private final GreenMail mail = new GreenMail(new ServerSetup(25, "127.0.0.1", ServerSetup.PROTOCOL_SMTP));

	@Before
	public void setUp() throws Exception {
		storeLogin(server());
		// as at the app's start, the login is checked on the main thread before any screen mails
		assertTrue(CommonUtils.isLoggedIn(RuntimeEnvironment.getApplication()));
		mail.start();
	}

	@After
	public void tearDown() {
		mail.stop();
	}

	private ActivityController<MainActivity> controller;

	private FeedBackFragment open() {
		controller = Robolectric.buildActivity(MainActivity.class).setup();
		MainActivity main = controller.get();
		// Page 5 of MainActivity is the feedback fragment, read back from the content container
		// after settling.
		main.switchFragment(5);
		settle();
		return (FeedBackFragment) main.getSupportFragmentManager().findFragmentById(R.id.fay_fragmentmain_content);
	}

	/** Taps the button; the toast it gave, or the text of the mail the server got and the dialog shown. */
	private String submit(Activity screen, int button, String toast) throws Exception {
		screen.findViewById(button).performClick();
		if (toast != null) {
			waitFor(() -> toast.equals(ShadowToast.getTextOfLatestToast()));
			return toast;
		}
		// Exactly one message is expected, because the mail server is new for each test and one
		// tap must send once. Subject, recipient and dialog text are fixed for both screens.
		waitFor(() -> mail.getReceivedMessages().length == 1 && ShadowAlertDialog.getLatestAlertDialog() != null);
		MimeMessage got = mail.getReceivedMessages()[0];
		assertEquals("示例用户反馈", got.getSubject());
		assertEquals("feedback-receiver@mail.example", got.getAllRecipients()[0].toString());
		assertEquals("反馈已成功提交，感谢您对示例平台的支持！",
				Shadows.shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
		return got.getContent().toString();
	}

	@Test
	public void feedbackPageRefusesEmptyInputsAndMailsAGoodOne() throws Exception {
		mail.setUser(SENDER, SENDER, "SMTP_PASSWORD");
		FeedBackFragment page = open();
		Activity main = page.getActivity();
		submit(main, R.id.feedback_submit, "反馈内容为空");
		page.feedbackInput.setText("希望增加更多产品");
		// The counter shows typed characters out of 400; this text has eight characters.
		assertEquals("8/400", page.wordCountText.getText().toString());
		submit(main, R.id.feedback_submit, "联系方式不能为空");
		// The spaces around the contact are trimmed in the mailed line. After a successful send,
		// both inputs are cleared and the counter returns to 0/400.
		page.contactInput.setText(" 13800138000 ");
		assertEquals("用户账号：" + USER + "\n联系方式：13800138000\n反馈内容：希望增加更多产品",
				submit(main, R.id.feedback_submit, null));
		assertEquals("", page.feedbackInput.getText().toString() + page.contactInput.getText());
		assertEquals("0/400", page.wordCountText.getText().toString());
	}

	@Test
	public void aFeedbackPageMailsItsOwnTextAfterAnotherFeedbackPageClosed() throws Exception {
		mail.setUser(SENDER, SENDER, "SMTP_PASSWORD");
		FeedBackFragment page = open();
		// The first page is stopped while a second MainActivity opens and is destroyed. The first
		// is then resumed, and the inputs found through its own activity must be what gets mailed.
		ActivityController<MainActivity> first = controller;
		first.pause().stop();
		open();
		controller.pause().stop().destroy();
		first.restart().start().resume();
		Activity main = page.getActivity();
		((EditText) main.findViewById(R.id.feedback_input)).setText("希望增加更多产品");
		((EditText) main.findViewById(R.id.contact_input)).setText("13800138000");
		assertEquals("用户账号：" + USER + "\n联系方式：13800138000\n反馈内容：希望增加更多产品",
				submit(main, R.id.feedback_submit, null));
	}

	@Test
	public void aMailFailureIsReported() throws Exception {
		// A password different from the server's login means the send fails. The page shows the
		// failure toast and nothing is received.
		mail.setUser(SENDER, SENDER, "another password");
		FeedBackFragment page = open();
		page.feedbackInput.setText("希望增加更多产品");
		page.contactInput.setText("13800138000");
		submit(page.getActivity(), R.id.feedback_submit, "反馈发送失败");
		assertEquals(0, mail.getReceivedMessages().length);
	}

	@Test
	public void feedbackScreenMailsItsText() throws Exception {
		mail.setUser(SENDER, SENDER, "SMTP_PASSWORD");
		Activity screen = Robolectric.buildActivity(FeedBackActivity.class,
				new Intent(RuntimeEnvironment.getApplication(), FeedBackActivity.class)).setup().get();
		EditText text = screen.findViewById(R.id.edit_feedback);
		// Whitespace-only text counts as empty on this screen. Text that is sent is mailed alone,
		// with no account or contact lines, and the input is cleared afterwards.
		text.setText("  ");
		submit(screen, R.id.btn_submit, "反馈内容为空");
		text.setText("转账到账很快");
		assertEquals("转账到账很快", submit(screen, R.id.btn_submit, null));
		assertEquals("", text.getText().toString());
	}
}
