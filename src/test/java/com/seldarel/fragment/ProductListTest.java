/*
 * Robolectric tests of the product list, an XListView on tab_1 of MainActivity. They cover pulling
 * down to refresh, loading further pages from the footer, reloading after the activity comes back,
 * and opening a product. setUp leaves the first page of 10 product rows on screen. rows() counts
 * only product rows, find() locates footer text, and touch() sends raw touch events to the list.
 */
package com.seldarel.fragment;

import static com.seldarel.TestSupport.*;
import static org.junit.Assert.*;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.seldarel.MainActivity;
import com.seldarel.R;
import com.seldarel.activity.ProductDetailActivity;
import com.seldarel.stub.ApiServer;
import com.seldarel.view.XListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ProductListTest {
	private ApiServer server;
	private ActivityController<MainActivity> controller;
	private MainActivity main;
	private XListView list;

	@Before
	public void setUp() {
		server = server();
		controller = Robolectric.buildActivity(MainActivity.class).setup();
		main = controller.get();
		main.findViewById(R.id.tab_1).performClick();
		settle();
		list = (XListView) main.findViewById(R.id.product_list);
		waitFor(() -> rows() == 10);
	}

	/**
	 * Header and footer views are counted by the adapter, so they are subtracted to leave only
	 * product rows.
	 */
	private int rows() {
		return list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount();
	}

	/**
	 * Depth-first search for the first TextView whose text starts with the given text, so a label
	 * followed by more text still matches; null when none does. A view that is not a ViewGroup
	 * never enters the loop.
	 */
	private static TextView find(View view, String text) {
		if (view instanceof TextView && ((TextView) view).getText().toString().startsWith(text)) {
			return (TextView) view;
		}
		for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
			TextView found = find(((ViewGroup) view).getChildAt(i), text);
			if (found != null) {
				return found;
			}
		}
		return null;
	}

	/**
	 * Each event is built with down time and event time both set to now, at x 50 and the given y.
	 */
	private void touch(int action, float y) {
		long now = SystemClock.uptimeMillis();
		list.dispatchTouchEvent(MotionEvent.obtain(now, now, action, 50, y, 0));
	}

	@Test
	public void pullRefreshesAndLoadMoreReachesTheLastPage() {
		// The request count before the pull, so the wait below sees that the pull asked the server
		// again.
		int asked = server.requests().size();
		// A drag from y 10 to 300 with two moves, released at 300, pulls the list down for a
		// refresh; the page must still hold 10 rows afterwards.
		touch(MotionEvent.ACTION_DOWN, 10);
		touch(MotionEvent.ACTION_MOVE, 100);
		touch(MotionEvent.ACTION_MOVE, 300);
		touch(MotionEvent.ACTION_UP, 300);
		waitFor(() -> server.requests().size() > asked && rows() == 10);

		// Scrolls near the end so that the footer, with its load-more text, is laid out among the
		// children find() searches.
		list.setSelection(list.getCount() - 2);
		advance(100);
		find(list, "点击加载更多").performClick();
		// The second load brings the row count to 13, the full size of the server's products
		// array, so the last page held 3.
		waitFor(() -> rows() == 13);
		assertEquals(server.state().getAsJsonArray("products").size(), rows());
		list.setSelection(list.getCount() - 2);
		advance(100);
		// At the end, the footer text must change to the all-loaded text.
		assertNotNull(find(list, "已全部加载"));

		// Back from a product, the list starts again at page 1, each product once.
		controller.pause().stop().restart().start().resume();
		// Waiting for exactly 10 rows fails if the reload appends to the 13 rows already shown.
		waitFor(() -> rows() == 10);
	}

	@Test
	public void aRowOpensTheProductDetail() {
		// The first child after the headers is the first product row's view.
		View row = list.getChildAt(list.getHeaderViewsCount());
		// The same position 1 is used for the click and for getItem below, so the expected id is
		// that of the clicked row.
		list.performItemClick(row, 1, 1);
		Intent detail = started(main);
		assertEquals(ProductDetailActivity.class.getName(), detail.getComponent().getClassName());
		assertEquals(((com.seldarel.modle.ProductInfo) list.getAdapter().getItem(1)).getId(),
				detail.getStringExtra("productId"));
	}
}
