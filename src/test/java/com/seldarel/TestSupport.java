/*
 * Static helpers shared by all tests. server() resets the ApiServer and the app's static state and
 * is called first in each test; storeLogin then writes the same encrypted token and preferences
 * the app keeps for a login. waitFor, settle and advance pump the Robolectric main looper, because
 * network replies come back on other threads and are delivered through it. The view helpers read
 * what a user sees: texts gathers visible text recursively, row and footer take XListView rows
 * from the adapter, and pageToEnd drives the load-more footer to the end.
 */
package com.seldarel;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.android.volley.RequestQueue;
import com.seldarel.network.RequestManager;
import com.seldarel.stub.ApiServer;
import com.seldarel.util.CryptoUtils;
import com.seldarel.util.PreferenceUtils;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;

/** Shared steps of the tests: the stand-in server, waiting for replies, a stored login. */
public class TestSupport {
	/**
	 * The seeded user every login-based test acts as; tests read its server record by this name.
	 */
	public static final String USER = "demo2015";

	/** The stand-in server with its seeded state, and the app's static state as at a fresh start. */
	public static ApiServer server() {
		// Each test starts with a new request queue, as a new app process would: replies still on
		// their way to an earlier test's screens are not delivered, and a request whose delivery
		// was dropped with that test's looper does not hold back the same URL any more.
		RequestQueue queue = RequestManager.getInstance(RuntimeEnvironment.getApplication()).getRequestQueue();
		// A filter that always returns true cancels every queued request before the queue is
		// stopped.
		queue.cancelAll(request -> true);
		queue.stop();
		try {
			// Clearing RequestManager's static instance by reflection makes the next getInstance
			// build a fresh queue. A missing field fails the test at once as an
			// IllegalStateException.
			java.lang.reflect.Field instance = RequestManager.class.getDeclaredField("instance");
			instance.setAccessible(true);
			instance.set(null, null);
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
		ApiServer server = ApiServer.start();
		// reset() puts the server's data back to its seeded state before this test sends any
		// request.
		server.reset();
		CommonApplication.authToken = null;
		CommonApplication.pendingPage = -1;
		MainActivity.currentPage = 0;
		AppConstants.returnedFromBackground = false;
		AppConstants.manualUpdateCheck = false;
		return server;
	}

	/** Runs the main looper until the condition holds (replies arrive on other threads). */
	public static void waitFor(BooleanSupplier condition) {
		// Up to 1000 rounds, each idling the looper and sleeping 20 ms if the condition still
		// fails, so a wait gives up after roughly 20 seconds. The final idle and assert report
		// "timed out".
		for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
			shadowOf(Looper.getMainLooper()).idle();
			if (!condition.getAsBoolean()) {
				sleep(20);
			}
		}
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue("timed out", condition.getAsBoolean());
	}

	/** Gives replies already asked for the time to arrive. */
	public static void settle() {
		// Ten rounds of a 30 ms sleep followed by an idle make a fixed wait of about 300 ms with
		// no condition, so this cannot tell whether a given reply has arrived.
		for (int i = 0; i < 10; i++) {
			sleep(30);
			shadowOf(Looper.getMainLooper()).idle();
		}
	}

	/** Lets the app's timers run for the given time. */
	public static void advance(long millis) {
		// idleFor moves the looper's clock forward and runs delayed work that falls due in that
		// time, with no real waiting.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	public static void sleep(long millis) {
		try {
			// InterruptedException is rethrown unchecked so callers need no throws clause.
			Thread.sleep(millis);
		} catch (InterruptedException e) {
			throw new IllegalStateException(e);
		}
	}

	/** Stores a login for the seeded user the way the app does after a successful login. */
	public static void storeLogin(ApiServer server) throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		// The AES key is derived from the app's default PIN code and stored as hex under
		// secretKeyName; the token written below is encrypted with this same key.
		byte[] key = CryptoUtils.generateAesKey(AppConstants.defaultPinCode.getBytes());
		PreferenceUtils.putString(context, AppConstants.secretKeyName, CryptoUtils.toHex(key));
		// The token is held in memory in CommonApplication.authToken and also stored, encrypted,
		// in preferences.
		CommonApplication.authToken = server.login(USER);
		PreferenceUtils.putString(context, AppConstants.tokenKey, CryptoUtils.encryptString(CommonApplication.authToken, key));
		PreferenceUtils.putString(context, AppConstants.userNameKey, USER);
		PreferenceUtils.putString(context, "goGuide", "1");
		PreferenceUtils.putString(context, "vesionName", "1.0");
	}

	/** The activity the given one started last, or null. */
	public static Intent started(Activity activity) {
		// getNextStartedActivity removes the intent from the shadow's queue, so a second call
		// returns the next one or null; tests that only look use peekNextStartedActivity.
		return shadowOf(activity).getNextStartedActivity();
	}

	/** All visible texts under the view, one per line. */
	public static String texts(View view) {
		StringBuilder out = new StringBuilder();
		collect(view, out);
		return out.toString();
	}

	private static void collect(View view, StringBuilder out) {
		// A view that is not VISIBLE is skipped together with all its children.
		if (view.getVisibility() != View.VISIBLE) {
			return;
		}
		// Empty TextViews add no line: texts "A", "" and "B" give "A\nB\n".
		if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
			out.append(((TextView) view).getText()).append('\n');
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				collect(((ViewGroup) view).getChildAt(i), out);
			}
		}
	}

	/** Clicks as a user who waited past the app's one-second double-click guard. */
	public static void clickAgain(View view) {
		try {
			// Setting CommonUtils' static lastClickTime to 0 makes the next click count as long
			// after the previous one.
			java.lang.reflect.Field last = com.seldarel.util.CommonUtils.class.getDeclaredField("lastClickTime");
			last.setAccessible(true);
			last.setLong(null, 0);
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
		view.performClick();
	}

	/** Builds (created, started, resumed) the activity the given one started last, checking its class. */
	public static <T extends Activity> T follow(Activity from, Class<T> type) {
		Intent next = started(from);
		// The target class is checked by name before building, so a wrong target fails the
		// assertion instead of building the wrong activity.
		org.junit.Assert.assertEquals(type.getName(), next.getComponent().getClassName());
		return org.robolectric.Robolectric.buildActivity(type, next).setup().get();
	}

	/** The visible texts of an XListView's row (position 0 is the pull header). */
	public static String row(ListView list, int position) {
		// getView with a null convertView builds a fresh row; positions include the header, so the
		// first data row is 1.
		return texts(list.getAdapter().getView(position, null, list));
	}

	/** The "load more" text at the foot of an XListView. */
	public static TextView footer(ListView list) {
		// The last adapter position is the footer, and its first child is the text view that shows
		// the load state.
		return (TextView) ((ViewGroup) list.getAdapter().getView(list.getAdapter().getCount() - 1, null, list)).getChildAt(0);
	}

	/** Taps "点击加载更多" until the list says it has loaded all; the rows it then holds. */
	public static int pageToEnd(ListView list) {
		TextView more = footer(list);
		// Each tap loads one more page; the loop waits until the footer no longer shows the
		// loading text, then checks it again.
		while ("点击加载更多".contentEquals(more.getText())) {
			more.performClick();
			waitFor(() -> !"正在加载...".contentEquals(more.getText()));
		}
		assertTrue(more.getText().toString(), "已全部加载".contentEquals(more.getText()));
		// Subtracting 2 removes the pull header and the footer from the adapter count, so 12
		// positions mean 10 data rows.
		return list.getAdapter().getCount() - 2;
	}
}
