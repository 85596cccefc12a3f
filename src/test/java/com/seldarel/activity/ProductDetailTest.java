/*
 * Tests the product detail screen and the screens its rows open: borrower details, project risk
 * with its image pager, invest records, the repayment plan, the guarantee help and a banner web
 * page. Each test gets a fresh ApiServer in setUp. A test can edit the server's state or queue a
 * single reply with answerOnce before it builds a screen from an intent carrying a productId. It
 * then waits for the asynchronous load before asserting. Screens opened by a tap are built with
 * follow from the intent the detail screen started, so the tap must come first. The product ids
 * differ by case: 1502 is closed, 1503 masks borrower figures and 1505 has a repayment plan.
 */
package com.seldarel.activity;

import static com.seldarel.TestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.seldarel.R;
import com.seldarel.stub.ApiServer;
import com.seldarel.view.PhotoView;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ProductDetailTest {
	/**
	 * Made anew for each test in setUp, so state edits and queued replies never carry into another
	 * test.
	 */
	private ApiServer server;
	/**
	 * Read by the one-argument text helper; tests reassign it when they switch to another product.
	 */
	private ProductDetailActivity detail;

	@Before
	public void setUp() {
		server = server();
	}

	/**
	 * Throws ClassCastException if the id is not a TextView, and NullPointerException if the view
	 * is absent.
	 */
	static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	private String text(int id) {
		return text(detail, id);
	}

	/** The detail screen as the home page and the product list open it. */
	static ProductDetailActivity detail(String id) {
		// The productId extra is what the screen uses to choose the product to request.
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProductDetailActivity.class).putExtra("productId", id);
		ProductDetailActivity detail = Robolectric.buildActivity(ProductDetailActivity.class, intent).setup().get();
		// Waits until the product field is set and the content view is made visible, so callers
		// can assert on filled views at once.
		waitFor(() -> detail.productInfo != null && detail.findViewById(R.id.content_pdlay).getVisibility() == View.VISIBLE);
		return detail;
	}

	/** The page the web view was asked to load, as the stand-in server serves it. */
	static String page(WebView web) throws Exception {
		// The URL is loaded asynchronously, so it may still be null right after setup.
		waitFor(() -> shadowOf(web).getLastLoadedUrl() != null);
		// The shadow WebView does not fetch pages, so the URL is opened directly to read the HTML
		// that ApiServer returns for it.
		try (InputStream in = new URL(shadowOf(web).getLastLoadedUrl()).openStream()) {
			return new String(in.readAllBytes(), StandardCharsets.UTF_8);
		}
	}

	@Test
	public void showsTheProductItsProgressAndTheNoticeBar() {
		detail = detail("1501");
		assertEquals("稳盈宝A1501", text(R.id.product_name));
		assertEquals("可投金额:65000.00", text(R.id.availableAmount));
		assertEquals(35, ((ProgressBar) detail.findViewById(R.id.tenderProgress)).getProgress());
		assertEquals("投标进度：35%", text(R.id.tender_schedule));
		assertEquals("35次", text(R.id.investPersonNum2));
		assertEquals("有", text(R.id.has_house));
		assertEquals("立即投资", text(R.id.invest_button));
		assertTrue(detail.findViewById(R.id.invest_button).isClickable());

		View notice = detail.findViewById(R.id.loading_layout);
		// The notice bar may show after the product does, so it is waited on separately.
		waitFor(() -> notice.getVisibility() == View.VISIBLE);
		assertTrue(text(R.id.notice_text).startsWith("平台将于本周六凌晨2:00-4:00进行系统维护          "));
		detail.findViewById(R.id.back_button).performClick();
		// On this screen the back button hides the notice bar at once, without waiting.
		assertEquals(View.GONE, notice.getVisibility());
	}

	@Test
	public void aClosedProductShowsItsStatusAndPeiziHidesTheBorrowerFigures() {
		detail = detail("1502");
		assertEquals("已满标", text(R.id.invest_button));
		// A closed product keeps a status label on the button, but the button can no longer be
		// tapped.
		assertFalse(detail.findViewById(R.id.invest_button).isClickable());
		// Product 1503 replaces income and house details with the confidential text.
		detail = detail("1503");
		assertEquals("保密", text(R.id.income));
		assertEquals("保密", text(R.id.has_house));
	}

	@Test
	public void offlineShowsTheRetryViewThatReloads() {
		ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		// The current network is kept for later restoration; setting null makes
		// getActiveNetworkInfo report no connection.
		android.net.NetworkInfo online = cm.getActiveNetworkInfo();
		shadowOf(cm).setActiveNetworkInfo(null);
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProductDetailActivity.class).putExtra("productId", "1501");
		// No waitFor is needed here: right after setup the offline branch has already shown the
		// retry view and hidden the content.
		detail = Robolectric.buildActivity(ProductDetailActivity.class, intent).setup().get();
		View retry = detail.findViewById(R.id.network_error);
		assertEquals(View.VISIBLE, retry.getVisibility());
		assertEquals(View.GONE, detail.findViewById(R.id.content_pdlay).getVisibility());

		// The network must be back before the tap, or the retry would take the offline branch
		// again.
		shadowOf(cm).setActiveNetworkInfo(online);
		retry.performClick();
		// The product name filling in shows that the retry made a request and its reply was
		// applied.
		waitFor(() -> text(R.id.product_name).length() > 0);
		assertEquals(View.GONE, retry.getVisibility());
	}

	@Test
	public void loggedOutOnlyTheRecordsOpenAndTheOtherRowsAskForALogin() {
		detail = detail("1501");
		// Without a stored login, the invest records row is the only one that starts a screen.
		detail.findViewById(R.id.tender_layout).performClick();
		assertEquals(InvestRecordActivity.class.getName(), started(detail).getComponent().getClassName());
		for (int row : new int[] { R.id.repay_layout, R.id.guarantee_layout, R.id.risk_layout }) {
			// Reset for each row so that getLatestDialog can only return the dialog this tap
			// opened.
			ShadowDialog.reset();
			detail.findViewById(row).performClick();
			// A null here shows that the tap started nothing; the login dialog takes its place.
			assertNull(started(detail));
			assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.tv_login));
		}
	}

	@Test
	public void borrowerDetails() throws Exception {
		// A stored login lets the rows past the invest records open their screens.
		storeLogin(server);
		detail = detail("1501");
		detail.findViewById(R.id.repay_layout).performClick();
		BorrowerActivity borrower = follow(detail, BorrowerActivity.class);
		ListView reviews = (ListView) borrower.findViewById(R.id.liter_rature_listview);
		// The adapter is set only once the reviews arrive, so its presence marks the load as done.
		waitFor(() -> reviews.getAdapter() != null);
		assertEquals("用户名： li***", text(borrower, R.id.user_name));
		assertEquals("学历： 本科", text(borrower, R.id.education));
		assertEquals("借款总额： 100000.00元", text(borrower, R.id.reimbursement_amount_text));
		// The three adapter rows match the three review items in the server data.
		assertEquals(3, reviews.getAdapter().getCount());
		assertEquals("身份认证", text(borrower, R.id.literatureReviewTitle));
	}

	@Test
	public void aRecycledReviewRowShowsTheApprovedIconOnlyForAnApprovedItem() throws Exception {
		storeLogin(server);
		// Changes the second review item's status so it does not count as approved, unlike the
		// first.
		server.state().getAsJsonArray("borrowers").get(0).getAsJsonObject().getAsJsonArray("literatureReviewInfo")
				.get(1).getAsJsonObject().addProperty("status", 2);
		detail = detail("1501");
		detail.findViewById(R.id.repay_layout).performClick();
		BorrowerActivity borrower = follow(detail, BorrowerActivity.class);
		ListView reviews = (ListView) borrower.findViewById(R.id.liter_rature_listview);
		waitFor(() -> reviews.getAdapter() != null);
		// Row 0 is built without a recycled view and shows the icon for the approved first item.
		View row = reviews.getAdapter().getView(0, null, reviews);
		assertEquals(View.VISIBLE, row.findViewById(R.id.literatureReviewStatus).getVisibility());
		// the list hands the row back for the next item it shows
		assertSame(row, reviews.getAdapter().getView(1, row, reviews));
		assertEquals("工作认证", ((TextView) row.findViewById(R.id.literatureReviewTitle)).getText().toString());
		// The recycled row had the icon visible, so the adapter must hide it again for the
		// unapproved item; setting it only when approved would leave the icon showing.
		assertEquals(View.INVISIBLE, row.findViewById(R.id.literatureReviewStatus).getVisibility());
	}

	@Test
	public void projectRiskShowsItsImagesWhichOpenInThePager() throws Exception {
		storeLogin(server);
		detail = detail("1501");
		detail.findViewById(R.id.guarantee_layout).performClick();
		ProjectRiskActivity risk = follow(detail, ProjectRiskActivity.class);
		ViewGroup images = (ViewGroup) risk.findViewById(R.id.image_container);
		// This product's risk data has two images, added to the container after the reply.
		waitFor(() -> images.getChildCount() == 2);
		assertEquals("本息保障计划", text(risk, R.id.guarantee_agencies));
		assertEquals("借款人工资收入", text(risk, R.id.repayment_source));
		assertTrue(text(risk, R.id.risk_control).startsWith("平台风控专员已实地走访"));

		// Tapping the second image opens the pager at that image, so the counter reads 2/2.
		images.getChildAt(1).performClick();
		ImageActivity pager = follow(risk, ImageActivity.class);
		assertEquals("2/2", text(pager, R.id.tv_img_show_pager));
		ViewPager vp = (ViewPager) pager.findViewById(R.id.vp_img_show);
		waitFor(() -> {
			advance(100); // the image loader hands over its replies in batches
			// The first page is swiped to only after the second image has a drawable and the pager
			// holds both pages.
			return ((PhotoView) pager.pageViews[1]).getDrawable() != null && vp.getChildCount() == 2;
		});
		vp.setCurrentItem(0);
		// Changing the current item updates the counter without waiting.
		assertEquals("1/2", text(pager, R.id.tv_img_show_pager));
		pager.findViewById(R.id.iv_img_show_close).performClick();
		assertTrue(pager.isFinishing());
	}

	@Test
	public void safeguardHelpOpensFromTheGuaranteeNameAndCloses() {
		detail = detail("1501");
		detail.findViewById(R.id.safeguardWay).performClick();
		SafeguardWayHelpActivity help = follow(detail, SafeguardWayHelpActivity.class);
		help.findViewById(R.id.close_help_btn).performClick();
		assertTrue(help.isFinishing());
		// On product 1502 the guarantee name opens nothing.
		detail = detail("1502");
		detail.findViewById(R.id.safeguardWay).performClick();
		assertNull(started(detail));
	}

	@Test
	public void bannerPageFromTheHomePageLoads() throws Exception {
		// The URL comes from the first banner in server state, the value the home page would pass
		// in the url extra.
		String url = server.state().getAsJsonArray("banners").get(0).getAsJsonObject().get("actionUrl").getAsString();
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), ImageShowActivity.class).putExtra("url", url);
		ImageShowActivity banner = Robolectric.buildActivity(ImageShowActivity.class, intent).setup().get();
		assertEquals("详情", text(banner, R.id.tv_title));
		// Checks that the web view was pointed at a URL that serves the banner's page.
		assertTrue(page((WebView) banner.findViewById(R.id.wv_show_webview)).contains("<h1>新手专享</h1>"));
	}

	@Test
	public void peiziMasksTheBorrowerAndRiskAndChediHasNoGuarantee() throws Exception {
		storeLogin(server);
		detail = detail("1503");
		detail.findViewById(R.id.repay_layout).performClick();
		BorrowerActivity borrower = follow(detail, BorrowerActivity.class);
		waitFor(() -> text(borrower, R.id.education).length() > 3);
		assertEquals("学历：  保密 ", text(borrower, R.id.education));
		detail.findViewById(R.id.guarantee_layout).performClick();
		ProjectRiskActivity risk = follow(detail, ProjectRiskActivity.class);
		// The credit record filling in shows that the risk reply was applied; for 1503 the
		// guarantee agency is masked.
		waitFor(() -> text(risk, R.id.credit_record).length() > 0);
		assertEquals("保密", text(risk, R.id.guarantee_agencies));
		assertEquals("项目信息", text(risk, R.id.project_info));

		detail = detail("1502");
		detail.findViewById(R.id.guarantee_layout).performClick();
		ProjectRiskActivity chedi = follow(detail, ProjectRiskActivity.class);
		waitFor(() -> text(chedi, R.id.credit_record).length() > 0);
		// For product 1502 the whole guarantee section is hidden, not just masked.
		assertEquals(View.GONE, chedi.findViewById(R.id.layout_guarantee).getVisibility());
	}

	@Test
	public void investRecordsPageThroughTheListAndARefusalShowsItsMessage() {
		// Adds 12 records to the product's existing 3, giving the 15 that the later comment
		// counts.
		for (int i = 0; i < 12; i++) {
			server.product("1501").getAsJsonArray("records").add(com.google.gson.JsonParser.parseString(
					"{'tenderer':'u***" + i + "','investmentAmount':'100.00','investmentTime':'2015-03-04 10:00:00'}"));
		}
		detail = detail("1501");
		detail.findViewById(R.id.tender_layout).performClick();
		InvestRecordActivity records = follow(detail, InvestRecordActivity.class);
		ListView list = (ListView) records.findViewById(R.id.activity_invest_record_list);
		// 12 rows are the first page of 10 records plus the pull header and the load-more footer.
		waitFor(() -> list.getAdapter().getCount() == 12);
		assertEquals("标的总额:100000.00元", text(records, R.id.activity_invest_record_total_amount));
		// Position 11 is the footer; its first child holds the label that shows the load-more
		// state.
		TextView footer = (TextView) ((ViewGroup) list.getAdapter().getView(11, null, list)).getChildAt(0);
		assertEquals("点击加载更多", footer.getText().toString());
		// Only the next records request gets this 500; later requests are answered normally.
		server.answerOnce("/invests/general/1501/records", 500, "{}");
		footer.performClick();
		waitFor(() -> "点击加载更多".contentEquals(footer.getText())); // a failed page is asked again
		footer.performClick();
		// 17 is 15 records plus the 2 extra rows, so the retry loaded the page that failed instead
		// of skipping it.
		waitFor(() -> list.getAdapter().getCount() == 17);
		// u***11 is the last record added above, so its presence shows the second page arrived.
		assertTrue(texts(list).contains("u***11 \n"));
		assertEquals("已全部加载", footer.getText().toString()); // all 15 records are in

		// The HTTP status is 200 but the body's code is 400, and the screen shows the body's
		// message as a toast.
		server.answerOnce("/invests/general/1501/records", 200, "{\"code\":400,\"message\":\"标的不存在\",\"data\":null}");
		detail.findViewById(R.id.tender_layout).performClick();
		follow(detail, InvestRecordActivity.class);
		waitFor(() -> "标的不存在".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
	}

	@Test
	public void repliesWithoutTheirDataShowTheRetryViewOrNothing() throws Exception {
		// A success code with null data; the tests below expect the screens to treat it as nothing
		// to show.
		String noData = "{\"code\":200,\"message\":\"success\",\"data\":null}";
		server.answerOnce("/invests/general/1501", 200, noData);
		server.answerOnce("/system/notice", 200, "{\"code\":200,\"message\":\"success\",\"data\":{}}");
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProductDetailActivity.class).putExtra("productId", "1501");
		detail = Robolectric.buildActivity(ProductDetailActivity.class, intent).setup().get();
		View retry = detail.findViewById(R.id.network_error);
		// Also waits for the notice request, so its empty reply has been handled before the checks
		// run.
		waitFor(() -> retry.getVisibility() == View.VISIBLE && server.requests().contains("/system/notice"));
		settle();
		assertEquals(View.GONE, detail.findViewById(R.id.content_pdlay).getVisibility());
		// With empty notice data the bar stays hidden even after pending work has settled.
		assertEquals(View.GONE, detail.findViewById(R.id.loading_layout).getVisibility());
		retry.performClick();
		// The retry gets the normal reply, because answerOnce served only the first request.
		waitFor(() -> "稳盈宝A1501".equals(text(R.id.product_name)));

		storeLogin(server);
		server.answerOnce("/invests/general/1501/risks", 200, noData);
		detail.findViewById(R.id.guarantee_layout).performClick();
		ProjectRiskActivity risk = follow(detail, ProjectRiskActivity.class);
		waitFor(() -> server.requests().contains("/invests/general/1501/risks"));
		settle();
		// Null risk data leaves the agency text empty rather than showing the retry view.
		assertEquals("", text(risk, R.id.guarantee_agencies));
	}

	@Test
	public void repaymentPlan() throws Exception {
		storeLogin(server);
		// Product 1505 is used because it has a repayment plan.
		detail = detail("1505");
		detail.findViewById(R.id.risk_layout).performClick();
		RepaymentRecordActivity plan = follow(detail, RepaymentRecordActivity.class);
		ListView list = (ListView) plan.findViewById(R.id.repay_records);
		waitFor(() -> list.getAdapter() != null);
		assertEquals("剩余期数： 4 ", text(plan, R.id.rept_count_text));
		assertEquals("已还期数： 2 ", text(plan, R.id.rept_recieved_text));
		// Six rows match the 4 remaining plus the 2 repaid periods shown above.
		assertEquals(6, list.getAdapter().getCount());
	}
}
