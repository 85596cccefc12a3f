/*
 * Tests the home fragment that MainActivity shows first, fed from the ApiServer's products,
 * banners and notices. open(n) builds the activity and waits until the product name is filled, n
 * banner views exist and emptyLayout is visible, which shows that all three replies were handled.
 * Tests then read the fragment's public fields and views. Timed behaviour, such as the notice
 * refresh and banner turning, is moved forward with advance using the fragment's own delay fields.
 */
package com.seldarel.fragment;

import static com.seldarel.TestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.seldarel.MainActivity;
import com.seldarel.R;
import com.seldarel.activity.ImageShowActivity;
import com.seldarel.activity.ProductDetailActivity;
import com.seldarel.stub.ApiServer;
import com.seldarel.view.CustomViewPager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
	private ApiServer server;

	@Before
	public void setUp() {
		server = server();
	}

	private MainActivity main;

	private TextView text(int id) {
		return (TextView) main.findViewById(id);
	}

	private HomeFragment open() {
		// Three is the server's default number of banners; the looping test removes one and waits
		// for two.
		return open(3);
	}

	private HomeFragment open(int banners) {
		main = Robolectric.buildActivity(MainActivity.class).setup().get();
		HomeFragment home = (HomeFragment) main.getSupportFragmentManager().findFragmentById(R.id.fay_fragmentmain_content);
		waitFor(() -> text(R.id.main_product_name).length() > 0 && home.bannerViews.size() == banners
				&& home.emptyLayout.getVisibility() == View.VISIBLE);
		return home;
	}

	@Test
	public void showsBannersRecommendedProductAndNotices() {
		HomeFragment home = open();
		// The recommended product is 1501 in the server state. The notice bar starts with the
		// first notice's text, and there is one dot per banner.
		assertEquals(server.product("1501").get("name").getAsString(), text(R.id.main_product_name).getText().toString());
		assertEquals("立即投资", text(R.id.product_invest_button).getText().toString());
		assertTrue(home.noticeText.getText().toString().startsWith(
				server.state().getAsJsonArray("notices").get(0).getAsJsonObject().get("text").getAsString()));
		assertEquals(3, ((ViewGroup) main.findViewById(R.id.home_dot_layout)).getChildCount());

		// head_right_button hides emptyLayout, the layout holding the notice bar.
		main.findViewById(R.id.head_right_button).performClick();
		assertEquals(View.GONE, home.emptyLayout.getVisibility());
	}

	@Test
	public void aNoticeReplyWithoutItsListHidesTheNoticeBar() {
		HomeFragment home = open();
		// A reply with data but no notice list, served on the refresh after refreshDelay, must
		// also hide that layout.
		server.answerOnce("/system/notice", 200, "{\"code\":200,\"message\":\"success\",\"data\":{}}");
		advance(home.refreshDelay);
		waitFor(() -> home.emptyLayout.getVisibility() == View.GONE);
	}

	@Test
	public void loopingBannersWithTwoPagesTurnToTheSecond() {
		server.state().getAsJsonArray("banners").remove(2);
		// loopBanners is static, so finally resets it to keep the other tests on the default. With
		// looping on and two banners, the pager must still reach page 1 after bannerDelay, with
		// the second view attached to it.
		HomeFragment.loopBanners = true;
		try {
			HomeFragment home = open(2);
			ViewPager pager = (ViewPager) main.findViewById(R.id.vp);
			assertEquals(2, ((ViewGroup) main.findViewById(R.id.home_dot_layout)).getChildCount());
			assertSame(pager, home.bannerViews.get(0).getParent());
			advance(home.bannerDelay);
			assertEquals(1, pager.getCurrentItem());
			assertSame(pager, home.bannerViews.get(1).getParent());
		} finally {
			HomeFragment.loopBanners = false;
		}
	}

	@Test
	public void theHotAreaPagerCanBeInflated() throws Exception {
		android.content.Context app = org.robolectric.RuntimeEnvironment.getApplication();
		// Builds the custom pager by class name through a layout inflater with no attribute set,
		// as inflation from a layout would.
		View pager = LayoutInflater.from(app).createView(app, "CustomViewPager", "com.seldarel.view.", null);
		assertTrue(pager instanceof CustomViewPager);
	}

	@Test
	public void loggedOutInvestShowsTheLoginOverlay() {
		HomeFragment home = open();
		// Logged out, invest opens a dialog containing the login view instead of starting a
		// screen.
		main.findViewById(R.id.product_invest_button).performClick();
		assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.tv_login));
	}

	@Test
	public void productAndBannerOpenTheirScreens() {
		HomeFragment home = open();
		// The product passes its id as productId. The first banner passes its actionUrl as url to
		// ImageShowActivity.
		main.findViewById(R.id.product_content).performClick();
		Intent detail = started(home.getActivity());
		assertEquals(ProductDetailActivity.class.getName(), detail.getComponent().getClassName());
		assertEquals("1501", detail.getStringExtra("productId"));

		home.bannerViews.get(0).performClick();
		Intent banner = started(home.getActivity());
		assertEquals(ImageShowActivity.class.getName(), banner.getComponent().getClassName());
		assertEquals(server.state().getAsJsonArray("banners").get(0).getAsJsonObject().get("actionUrl").getAsString(),
				banner.getStringExtra("url"));
	}

	@Test
	public void offlineShowsTheRetryPageThatReloads() {
		ConnectivityManager cm = (ConnectivityManager) org.robolectric.RuntimeEnvironment.getApplication()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		// The active network info is saved so it can be put back. With none, the error page shows
		// at once. A click after restoring reloads until the product name appears and the error
		// page is hidden.
		android.net.NetworkInfo online = cm.getActiveNetworkInfo();
		shadowOf(cm).setActiveNetworkInfo(null);
		main = Robolectric.buildActivity(MainActivity.class).setup().get();
		View retry = main.findViewById(R.id.error_page);
		assertEquals(View.VISIBLE, retry.getVisibility());

		shadowOf(cm).setActiveNetworkInfo(online);
		retry.performClick();
		waitFor(() -> text(R.id.main_product_name).length() > 0);
		assertEquals(View.GONE, retry.getVisibility());
	}
}
