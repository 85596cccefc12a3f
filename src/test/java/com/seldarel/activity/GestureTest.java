/*
 * Tests the gesture screens by sending touch events that trace a 3x3 pattern. SetPasswordActivity
 * saves a pattern once it is drawn twice the same way. GesturePasswordActivity unlocks with that
 * pattern, or after five wrong tries logs the user out and returns to login. lock() builds the
 * lock screen from a fresh server, a stored login and the pattern 0-4-8.
 */
package com.seldarel.activity;

import static com.seldarel.TestSupport.*;
import static org.junit.Assert.*;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.seldarel.MainActivity;
import com.seldarel.R;
import com.seldarel.util.CommonUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class GestureTest {
	/** Draws the pattern (cells 0-8) with a finger. */
	static void draw(View view, int... cells) {
		// The grid is a square of three cells on the shorter side, centred in the view: for a 300
		// by 400 view each cell is 100, left is 0 and top is 50.
		float cell = Math.min(view.getWidth(), view.getHeight()) / 3f;
		float left = (view.getWidth() - cell * 3) / 2;
		float top = (view.getHeight() - cell * 3) / 2;
		long now = SystemClock.uptimeMillis();
		for (int i = 0; i < cells.length; i++) {
			// Cells run row by row, and each point is a cell's centre: in that view cell 5 (row 1,
			// column 2) is at (250, 200).
			float x = left + cell * (cells[i] % 3) + cell / 2;
			float y = top + cell * (cells[i] / 3) + cell / 2;
			// The first point is a down event and the later ones are moves; an up event follows at
			// the last point, so a one-cell pattern gives a down and an up at the same place.
			view.dispatchTouchEvent(MotionEvent.obtain(now, now, i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE, x, y, 0));
			if (i == cells.length - 1) {
				view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
			}
		}
	}

	@Test
	public void setAGestureByDrawingItTwice() throws Exception {
		storeLogin(server());
		SetPasswordActivity set = Robolectric.buildActivity(SetPasswordActivity.class).setup().get();
		View pad = set.findViewById(R.id.mLocusPassWordView);
		TextView hint = (TextView) set.findViewById(R.id.hint_tv);
		assertEquals("欢迎您，" + USER, ((TextView) set.findViewById(R.id.hello_tv)).getText().toString());
		// The first drawing only asks for a repeat. A different second drawing shows the mismatch
		// hint and the next button, and a matching third drawing saves the pattern and starts
		// MainActivity.
		draw(pad, 0, 1, 2, 5);
		assertEquals("请再次输入手势密码", hint.getText().toString());
		draw(pad, 0, 1, 2);
		assertEquals("与上次绘制不一样，请重新绘制", hint.getText().toString());
		assertEquals(View.VISIBLE, set.findViewById(R.id.next_btn).getVisibility());
		draw(pad, 0, 1, 2, 5);
		assertEquals(MainActivity.class.getName(), started(set).getComponent().getClassName());
		assertTrue(CommonUtils.isGestureSet(RuntimeEnvironment.getApplication()));
	}

	private GesturePasswordActivity lock() throws Exception {
		storeLogin(server());
		SetPasswordActivity set = Robolectric.buildActivity(SetPasswordActivity.class).setup().get();
		// Drawing the same pattern twice saves it, as the first test shows.
		draw(set.findViewById(R.id.mLocusPassWordView), 0, 4, 8);
		draw(set.findViewById(R.id.mLocusPassWordView), 0, 4, 8);
		Intent intent = new Intent().putExtra("where", "wellcomeActivity");
		return Robolectric.buildActivity(GesturePasswordActivity.class, intent).setup().get();
	}

	@Test
	public void unlockWithTheGestureOrGetLockedOutAfterFiveWrong() throws Exception {
		GesturePasswordActivity lock = lock();
		View pad = lock.findViewById(R.id.lpwv_gesture_view);
		draw(pad, 0, 4, 8);
		assertEquals(MainActivity.class.getName(), started(lock).getComponent().getClassName());

		lock = lock();
		pad = lock.findViewById(R.id.lpwv_gesture_view);
		TextView hint = (TextView) lock.findViewById(R.id.tv_gesture_password_hint);
		// Each wrong drawing lowers the remaining count in the hint, from four down to zero.
		for (int left = 4; left >= 0; left--) {
			draw(pad, 2, 4, 6);
			assertEquals("密码错了，还可输入" + left + "次", hint.getText().toString());
		}
		// After the last wrong try a dialog is shown; its positive button leads to login, and
		// advance(1) lets that run before the intent is read.
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		advance(1);
		Intent login = started(lock);
		assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
		assertEquals("gesturePassword", login.getStringExtra("where"));
		// The lockout also ends the login, so isLoggedIn is false afterwards.
		assertFalse(CommonUtils.isLoggedIn(RuntimeEnvironment.getApplication()));
	}

	@Test
	public void forgotAndSwitchAccountOpenLogin() throws Exception {
		GesturePasswordActivity lock = lock();
		lock.findViewById(R.id.tv_forget_gesture_password).performClick();
		assertEquals(LoginActivity.class.getName(), started(lock).getComponent().getClassName());
		// Both links start LoginActivity; only the second intent's where extra is checked.
		lock.findViewById(R.id.tv_switch_account).performClick();
		Intent login = started(lock);
		assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
		assertEquals("gesturePassword", login.getStringExtra("where"));
	}
}
