/*
 * Drives the recharge screen reached from the account page. open() builds it from the intent
 * started by the page's shortcut and waits for its page data. payClick fills in the amount and
 * card and taps pay. sdkDialog takes the intent the order started, builds the payment screen from
 * it, and returns its dialog, so a test can act as the user there. shownMessage waits for the
 * app's next alert dialog. Tests check the server balance after each payment, and they change
 * server replies or user fields to reach the no-data, bound-card, real-name and refused-result
 * paths.
 */
package com.seldarel.activity;

import static com.seldarel.TestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Message;
import android.os.Messenger;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.seldarel.MainActivity;
import com.seldarel.R;
import com.seldarel.stub.ApiServer;
import com.zenbevio.pay.utils.MobileSecurePayer;
import com.zenbevio.secure.activity.BaseActivity;
import com.zenbevio.secure.ui.ViewIds;

import java.util.ArrayList;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Recharge, opened from the account page's recharge shortcut, paying through the payment SDK stand-in. */
@RunWith(RobolectricTestRunner.class)
public class PayTest {
	/**
	 * Two card numbers. Recharge accepts the first, while the second's bank is refused for phone
	 * recharge.
	 */
	private static final String ICBC = "6222021234567890", BOC = "6216611234567890";
	private ApiServer server;
	/**
	 * The controller is kept so tests can pause, resume or destroy the screen.
	 */
	private ActivityController<PayActivity> controller;
	private PayActivity pay;
	/**
	 * Holds the payment intent of the latest order, so a test can read its extras.
	 */
	private Intent sdk;

	@Before
	public void setUp() throws Exception {
		server = server();
		storeLogin(server);
	}

	private void open() {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		main.switchFragment(2);
		settle();
		main.findViewById(R.id.copy_text).performClick();
		controller = Robolectric.buildActivity(PayActivity.class, started(main)).setup();
		pay = controller.get();
		waitFor(() -> server.requests().contains("/payment/lianlianpay/page") && pay.payInfo != null);
		settle();
	}

	/** Taps "立即充值" (past the app's 1 s double-tap guard). */
	private void payClick(String amount, String cardNo) {
		pay.amountInput.setText(amount);
		pay.cardNoInput.setText(cardNo);
		sleep(1000);
		pay.payButton.performClick();
	}

	/** The SDK screen the order opened, and its card dialog. */
	private Dialog sdkDialog() {
		// Clearing the field keeps an earlier order's intent from being mistaken for this one.
		// Once found, the short-circuit keeps the first intent instead of asking again.
		sdk = null;
		waitFor(() -> sdk != null || (sdk = started(pay)) != null);
		Robolectric.buildActivity(BaseActivity.class, sdk).setup();
		return ShadowDialog.getLatestDialog();
	}

	private void click(Dialog dialog, String text) {
		ArrayList<View> views = new ArrayList<>();
		dialog.getWindow().getDecorView().findViewsWithText(views, text,
				View.FIND_VIEWS_WITH_TEXT | View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
		// Taps the first view matching the text, and throws if nothing matches.
		views.get(0).performClick();
	}

	/** The message of the app's next dialog. */
	private String shownMessage() {
		// The wait needs a dialog newer than this one, or an older alert's message could be
		// returned.
		Dialog before = ShadowDialog.getLatestDialog();
		waitFor(() -> ShadowDialog.getLatestDialog() != before && ShadowAlertDialog.getLatestAlertDialog() != null);
		return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
	}

	private double balance() {
		return server.user(USER).get("balance").getAsDouble();
	}

	private String toastAfter(Runnable action) {
		action.run();
		settle();
		return ShadowToast.getTextOfLatestToast().toString();
	}

	@Test
	public void openShowsTheUserAndSupportedBanksAndHelp() {
		open();
		String page = texts(pay.getWindow().getDecorView());
		assertTrue(page, page.contains("姓名：张三\n身份证号：1101**********1238\n银行卡号\n"));
		assertTrue(page, page.contains("目前支持绑卡的银行有中国工商银行、中国建设银行、招商银行、中国农业银行\n"));
		pay.findViewById(R.id.btn_right).performClick();
		HelpActivity help = Robolectric.buildActivity(HelpActivity.class, started(pay)).setup().get();
		assertEquals("返回\n帮助\n", texts(help.getWindow().getDecorView()).substring(0, 6));
		help.findViewById(R.id.return_back).performClick();
		assertTrue(help.isFinishing());
	}

	@Test
	public void rechargeWithACardAnswersUnpaidUnlessATestPays() {
		open();
		// An empty amount is refused before any order is made.
		assertEquals("请先输入金额", toastAfter(() -> payClick("", ICBC)));

		payClick("100", ICBC);
		Dialog card = sdkDialog();
		((EditText) card.findViewById(ViewIds.NAME_INPUT)).setText("张三");
		click(card, "确认支付");
		// Without succeedNextPayment the payment reports unpaid, and the balance stays at 50000.
		assertEquals("支付未成功，本次未扣款", shownMessage());
		assertEquals(50000, balance(), 0.001);

		assertEquals("手机充值暂不支持中国银行", toastAfter(() -> payClick("100", BOC)));

		MobileSecurePayer.succeedNextPayment();
		payClick("100", ICBC);
		card = sdkDialog();
		((EditText) card.findViewById(ViewIds.NAME_INPUT)).setText("张三");
		click(card, "确认支付");
		assertEquals("充值成功,金额100.00元已到账", shownMessage());
		// 50000 + 100.
		assertEquals(50100, balance(), 0.001);
	}

	@Test
	public void successRepliesWithoutDataLetTheUserPayAgain() {
		open();
		// A success code with null data.
		String empty = "{\"code\":200,\"message\":\"success\",\"time\":\"\",\"data\":null}";
		server.answerOnce("/payment/lianlianpay/cardbin", 200, empty);
		payClick("100", ICBC);
		Dialog loading = ShadowDialog.getLatestDialog();
		// After an empty card-bin reply, the button must be tappable again and the loading dialog
		// closed.
		waitFor(() -> pay.payButton.isClickable() && !loading.isShowing());

		server.answerOnce("/payment/lianlianpay/order", 200, empty);
		payClick("100", ICBC);
		Dialog again = ShadowDialog.getLatestDialog();
		waitFor(() -> pay.payButton.isClickable() && !again.isShowing());
		// The second try got past the card-bin step to the order request. Its empty reply also
		// left the screen ready, and the third try pays.
		assertTrue(server.requests().contains("/payment/lianlianpay/order"));

		MobileSecurePayer.succeedNextPayment();
		payClick("100", ICBC);
		Dialog card = sdkDialog();
		((EditText) card.findViewById(ViewIds.NAME_INPUT)).setText("张三");
		click(card, "确认支付");
		assertEquals("充值成功,金额100.00元已到账", shownMessage());
		assertEquals(50100, balance(), 0.001);
	}

	@Test
	public void aBankListWithoutDataStillOpensTheScreen() {
		server.answerOnce("/payment/lianlianpay/banks", 200, "{\"code\":200,\"message\":\"success\",\"time\":\"\",\"data\":null}");
		open();
		String page = texts(pay.getWindow().getDecorView());
		// A bank list with null data leaves the user details shown anyway.
		assertTrue(page, page.contains("姓名：张三\n身份证号：1101**********1238\n银行卡号\n"));
	}

	@Test
	public void closingTheSdkDialogShowsTheCancelMessage() {
		open();
		payClick("100", ICBC);
		click(sdkDialog(), "关闭");
		// Closing the payment dialog reports a cancel, not a failure.
		assertEquals("用户中途取消支付操作", shownMessage());
	}

	@Test
	public void amountIsFormattedWhenTheKeyboardCloses() {
		open();
		pay.amountInput.setText("007");
		// Dispatching a global layout plays the keyboard closing, which is when the amount gets
		// formatted.
		pay.keyboardLayout.getViewTreeObserver().dispatchOnGlobalLayout();
		assertEquals("7.00", pay.amountInput.getText().toString());
		pay.amountInput.setText("0.001");
		pay.keyboardLayout.getViewTreeObserver().dispatchOnGlobalLayout();
		// Both 0.001 → 0.01 and 2.675 → 2.68 round up to two decimals. Leading zeros are dropped,
		// so 007 becomes 7.00.
		assertEquals("0.01", pay.amountInput.getText().toString());
		pay.amountInput.setText("2.675");
		pay.keyboardLayout.getViewTreeObserver().dispatchOnGlobalLayout();
		assertEquals("2.68", pay.amountInput.getText().toString());
	}

	@Test
	public void boundCardShowsItsTailAndPaysByAgreement() {
		JsonObject bound = new JsonObject();
		bound.addProperty("bankCode", "03080000");
		bound.addProperty("bankName", "招商银行");
		bound.addProperty("cardNo", "6225881234561234");
		bound.addProperty("noAgree", "A100");
		server.user(USER).add("payCard", bound);
		open();
		// With a bound card, the page shows the bank and the last four digits of its number, 1234,
		// and no card-number input.
		assertEquals("返回\n充值\n帮助\n招商银行\n尾号:1234\n充值金额（元）\n立即充值\n", texts(pay.getWindow().getDecorView()));

		MobileSecurePayer.succeedNextPayment();
		// The card number is empty, because a bound card pays by its agreement.
		payClick("50", "");
		Dialog choose = sdkDialog();
		assertTrue(texts(choose.getWindow().getDecorView()).contains("支付50元（充值）\n签约银行卡 借记卡 \n"));
		click(choose, "确认支付");
		assertEquals("充值成功,金额50.00元已到账", shownMessage());
		// 50000 + 50.
		assertEquals(50050, balance(), 0.001);
	}

	@Test
	public void missingRealNameShowsTheReminder() throws Exception {
		// reachBuilder is a static field, so it survives between tests in the same run. Setting it
		// to null gives this test a clean start.
		java.lang.reflect.Field once = com.seldarel.util.CommonDialog.class.getDeclaredField("reauthBuilder");
		once.setAccessible(true);
		once.set(null, null);
		server.user(USER).addProperty("realNameStatus", "0");
		open();
		assertEquals("您还未完成实名认证？", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
		// While real name is missing, the content is hidden, and it stays hidden after resuming.
		assertEquals(View.INVISIBLE, pay.contentLayout.getVisibility());
		Dialog first = ShadowDialog.getLatestDialog();
		controller.pause().resume();
		waitFor(() -> pay.contentLayout.getVisibility() == View.INVISIBLE);
		// The resume shows a new dialog object with the same message.
		assertNotSame(first, ShadowAlertDialog.getLatestAlertDialog());
		assertEquals("您还未完成实名认证？", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());

		// Left unanswered, then asked again from a new recharge screen: its "later" closes that screen.
		controller.pause().stop().destroy();
		open();
		// On a new recharge screen, the negative button closes that screen.
		ShadowAlertDialog.getLatestAlertDialog().getButton(android.content.DialogInterface.BUTTON_NEGATIVE).performClick();
		advance(1);
		assertTrue(pay.isFinishing());
	}

	@Test
	public void loadingAgainBeforeTheFirstReplyLeavesNoSpinner() throws Exception {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		main.switchFragment(2);
		settle();
		main.findViewById(R.id.copy_text).performClick();
		// Pausing and resuming right after setup asks for the data a second time before the first
		// reply lands. Afterwards no loading dialog may still be showing.
		pay = Robolectric.buildActivity(PayActivity.class, started(main)).setup().pause().resume().get();
		waitFor(() -> pay.payInfo != null);
		settle();
		for (Dialog dialog : ShadowDialog.getShownDialogs()) {
			assertFalse(dialog instanceof com.seldarel.util.LoadingDialog && dialog.isShowing());
		}
	}

	@Test
	public void forgedPaidResultIsRefusedByAppAndServer() throws Exception {
		open();
		payClick("100", ICBC);
		sdkDialog();
		// The order number comes from the JSON in the payment intent's content extra.
		String order = new JSONObject(sdk.getStringExtra("content")).getString("no_order");
		String forged = "{\"ret_code\":\"0000\",\"ret_msg\":\"交易成功\",\"result_pay\":\"SUCCESS\",\"no_order\":\""
				+ order + "\",\"money_order\":\"100\",\"sign\":\"0123456789abcdef0123456789abcdef\"}";
		((Messenger) sdk.getParcelableExtra("reply")).send(Message.obtain(null, 1, forged));
		assertEquals("您的订单信息已被非法篡改。", shownMessage());
		assertFalse(server.requests().contains("/payment/lianlianpay/sync"));

		// Passing the same result straight to requestSyncResult shows the server refusing it too.
		// The balance stays at 50000.
		pay.requestSyncResult(new JSONObject(forged));
		assertEquals("支付未完成,订单已关闭", shownMessage());
		assertEquals(50000, balance(), 0.001);
	}
}
