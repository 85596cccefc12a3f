/*
 * Covers investing in a product from its detail screen. invest() logs in, opens the detail through
 * ProductDetailTest.detail, taps invest, and returns once the invest screen has its figures. The
 * tests change server state between steps (balance, available amount, real-name status, pay
 * password) to steer the screen down each path. These paths are the client-side amount checks, the
 * server precheck, the trade-password screen, a partial tender when less is left, the calculator,
 * and the agreement pages.
 */
package com.seldarel.activity;

import static com.seldarel.TestSupport.*;
import static com.seldarel.activity.ProductDetailTest.detail;
import static com.seldarel.activity.ProductDetailTest.page;
import static com.seldarel.activity.ProductDetailTest.text;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;

import com.seldarel.CommonApplication;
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
public class InvestTest {
	private ApiServer server;
	private InvestActivity invest;

	@Before
	public void setUp() {
		server = server();
	}

	/** Logged in, the product's invest button opens the invest screen with its figures loaded. */
	private InvestActivity invest(String id) throws Exception {
		// The login is stored before the detail opens. Without it, the invest button shows the
		// login overlay instead, as the first test shows.
		storeLogin(server);
		ProductDetailActivity detail = detail(id);
		detail.findViewById(R.id.invest_button).performClick();
		invest = follow(detail, InvestActivity.class);
		// balanceValue is filled when the screen's data reply has been handled.
		waitFor(() -> invest.balanceValue != null);
		return invest;
	}

	/**
	 * Despite its id, this button runs the same amount checks as the invest button, as the tests
	 * below show.
	 */
	private void submit(String amount) {
		((EditText) invest.findViewById(R.id.activity_invest_input)).setText(amount);
		invest.findViewById(R.id.activity_invest_calculate_button).performClick();
	}

	private String input() {
		return text(invest, R.id.activity_invest_input);
	}

	/**
	 * Returns null when no dialog has been shown yet, so waitFor lambdas can poll this before any
	 * dialog exists.
	 */
	private static String message() {
		return ShadowAlertDialog.getLatestAlertDialog() == null ? null
				: String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
	}

	@Test
	public void loggedOutTheInvestButtonShowsTheLoginOverlay() {
		ProductDetailActivity detail = detail("1501");
		detail.findViewById(R.id.invest_button).performClick();
		// No activity is started. Only the overlay dialog with the login link appears.
		assertNull(started(detail));
		assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.tv_login));
	}

	@Test
	public void showsTheFiguresAndTheQuickAmountTagsFillTheAmount() throws Exception {
		invest("1501");
		assertEquals("年化收益率:12.00%", text(invest, R.id.activity_invest_rate));
		// 65000.00 available for product 1501. After a 1000 tender the detail screen shows
		// 64000.00.
		assertEquals("可投金额:65000.00", text(invest, R.id.activity_invest_amount));
		assertEquals("可用余额:50000.00", text(invest, R.id.activity_invest_balance));
		assertEquals("1,000", text(invest, R.id.activity_invest_type_one));
		invest.findViewById(R.id.activity_invest_type_one).performClick();
		// The tag's label has a thousands separator, but what it puts in the input is plain
		// digits.
		assertEquals("1000", input());
		invest.findViewById(R.id.activity_invest_type_three).performClick();
		assertEquals("10000", input());
	}

	@Test
	public void badAmountsAreRefused() throws Exception {
		invest("1501");
		submit("");
		assertEquals("请先输入投资金额", ShadowToast.getTextOfLatestToast());
		submit("50");
		assertEquals("输入金额不能小于100", ShadowToast.getTextOfLatestToast());
		// An amount under 100 is refused and the input is cleared.
		assertEquals("", input());
		submit("150");
		assertEquals("输入金额必须是100的倍数", message());
		// 150 is not a multiple of 100, so the dialog appears and the input is floored to 100.
		assertEquals("100", input());
		submit("60000");
		// 60000 is more than the 50000 balance, so the screen offers to go to recharge.
		assertEquals("您的余额不足，请充值！", message());
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		advance(1);
		assertEquals(PayActivity.class.getName(), started(invest).getComponent().getClassName());
		// Every refusal above happened on the device. The server's precheck was never called.
		assertFalse(server.requests().contains("/invests/precheck"));

		// Product 1513 has less than 200 available, so this refusal comes from the available
		// amount and not from the balance.
		invest("1513");
		submit("200");
		assertEquals("投资金额大于可投金额", message());
	}

	@Test
	public void amountsWithCentsAreCheckedLikeWholeOnes() throws Exception {
		invest("1501");
		submit("150.5");
		assertEquals("输入金额必须是100的倍数", message());
		// Cents do not get past the rule: 150.5 floors to 100, and below, 250.5 floors to 200.
		assertEquals("100", input());
		((EditText) invest.findViewById(R.id.activity_invest_input)).setText("250.5");
		invest.findViewById(R.id.activity_invest_invest_button).performClick();
		assertEquals("输入金额必须是100的倍数", message());
		assertEquals("200", input());
	}

	private InputPayPasswordActivity passwordScreen(String amount) {
		((EditText) invest.findViewById(R.id.activity_invest_input)).setText(amount);
		invest.findViewById(R.id.activity_invest_input).performClick();
		invest.findViewById(R.id.activity_invest_invest_button).performClick();
		// The password screen only starts after the precheck reply, so the test waits for the
		// start intent.
		waitFor(() -> shadowOf(invest).peekNextStartedActivity() != null);
		return follow(invest, InputPayPasswordActivity.class);
	}

	private void confirm(InputPayPasswordActivity pay, String password) {
		((EditText) pay.findViewById(R.id.activity_input_pay_input)).setText(password);
		pay.findViewById(R.id.activity_input_pay_confirm_button).performClick();
	}

	@Test
	public void aGoodAmountTendersWithTheTradePasswordAndShowsInTheRecords() throws Exception {
		invest("1501");
		InputPayPasswordActivity pay = passwordScreen("1000");
		// The amount reaches the password screen unchanged, as the string "1000".
		assertEquals("1000", pay.investMoney);
		confirm(pay, "pay00000");
		waitFor(() -> "交易密码错误".equals(message()));
		// A wrong trade password leaves the balance untouched.
		assertEquals(50000, server.user(USER).get("balance").getAsInt());

		confirm(pay, "pay12345");
		waitFor(() -> "恭喜，已投资成功".equals(message()));
		// 50000 − 1000.
		assertEquals(49000, server.user(USER).get("balance").getAsInt());
		AlertDialog success = ShadowAlertDialog.getLatestAlertDialog();
		// The same success dialog is used for both buttons. The negative one goes to MainActivity
		// with pendingPage set to 1, and the positive one opens the invest records.
		success.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		advance(1);
		assertEquals(MainActivity.class.getName(), started(pay).getComponent().getClassName());
		assertEquals(1, CommonApplication.pendingPage);
		success.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		advance(1);
		InvestRecordActivity records = follow(pay, InvestRecordActivity.class);
		View list = records.findViewById(R.id.activity_invest_record_list);
		waitFor(() -> texts(list).contains("d******5 \n"));
		assertTrue(texts(list).contains(" \n1000.00 \nd***5 \n")); // the new tender first, then the older ones
		assertEquals("可投金额:64000.00", text(detail("1501"), R.id.availableAmount));
	}

	@Test
	public void thePrecheckAsksForRealNameAndTradePassword() throws Exception {
		invest("1501");
		// With realNameStatus "0", the precheck asks for real-name verification first.
		server.user(USER).addProperty("realNameStatus", "0");
		submit("1000");
		waitFor(() -> "您还未完成实名认证？".equals(message()));
		server.user(USER).addProperty("realNameStatus", "1");
		// A JSON null pay password counts as unset, so the precheck now asks for a trade password,
		// and no screen is started.
		server.user(USER).add("payPassword", com.google.gson.JsonNull.INSTANCE);
		submit("1000");
		waitFor(() -> "请您先设置交易密码".equals(message()));
		assertNull(started(invest));
	}

	@Test
	public void whenLessIsLeftTheTenderOffersTheRest() throws Exception {
		invest("1501");
		InputPayPasswordActivity pay = passwordScreen("1000");
		// The available amount shrinks after the password screen opened, so only the server sees
		// that less than 1000 is left when the tender is confirmed.
		server.product("1501").addProperty("availableAmount", 300);
		confirm(pay, "pay12345");
		waitFor(() -> String.valueOf(message()).startsWith("可投金额不足1000元"));
		// Accepting the offer tenders the 300 that is left: 50000 − 300 = 49700, and the product
		// becomes full.
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		advance(1);
		waitFor(() -> "恭喜，已投资成功".equals(message()));
		assertEquals(49700, server.user(USER).get("balance").getAsInt());
		assertEquals("已满标", server.product("1501").get("statusMessage").getAsString());
	}

	@Test
	public void calculatorRefusesAnEmptyAmountAndShowsTheGrossInterest() throws Exception {
		invest("1501");
		invest.findViewById(R.id.activity_invest_help_icon).performClick();
		InvestCalculateActivity calc = follow(invest, InvestCalculateActivity.class);
		// The calculator is opened from the invest screen's help icon and shows the same 12% rate.
		assertEquals("年化收益： 12.00%", text(calc, R.id.activity_invest_calculate_rate));
		calc.findViewById(R.id.activity_invest_calculate_button).performClick();
		assertEquals("请先输入金额", ShadowToast.getTextOfLatestToast());
		((EditText) calc.findViewById(R.id.activity_invest_calculate_input)).setText("10000");
		calc.findViewById(R.id.activity_invest_calculate_button).performClick();
		waitFor(() -> text(calc, R.id.activity_invest_calculate_result).length() > 0);
		assertEquals("300.00", text(calc, R.id.activity_invest_calculate_result)); // 10000 x 12% x 3/12
	}

	@Test
	public void agreementsOfTheProductAndOfTheRegistrationLoadTheirPages() throws Exception {
		invest("1501");
		invest.findViewById(R.id.btn_right).performClick();
		// The product agreement page carries that product's name.
		assertTrue(page((WebView) follow(invest, AgreementActivity.class).findViewById(R.id.webview_agreement))
				.contains("项目：稳盈宝A1501"));

		RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
		register.findViewById(R.id.agreyment_tv).performClick();
		assertTrue(page((WebView) follow(register, AgreementActivity.class).findViewById(R.id.webview_agreement))
				.contains("<h1>用户注册协议</h1>"));
	}

	@Test
	public void aFailedAgreementRequestClosesTheLoadingDialogAndSaysSo() {
		// answerOnce makes only the next protocol request fail with a 500.
		server.answerOnce("/auth/register/protocol", 500, "{}");
		RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
		register.findViewById(R.id.agreyment_tv).performClick();
		follow(register, AgreementActivity.class);
		android.app.Dialog loading = ShadowDialog.getLatestDialog();
		// The loading dialog is up while the request is pending. The failure must both close it
		// and show the toast.
		assertTrue(loading.isShowing());
		waitFor(() -> "加载失败".equals(ShadowToast.getTextOfLatestToast()));
		assertFalse(loading.isShowing());
	}
}
