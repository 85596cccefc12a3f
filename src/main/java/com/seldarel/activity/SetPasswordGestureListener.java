/*
 * Runs the two-step gesture-password setup. The first pattern is kept in the activity's
 * firstGesture field and the user is asked to draw again. A matching second pattern is saved, the
 * gesture is marked as set and the main screen opens. A mismatch shows red hint text and the next
 * button, and keeps firstGesture for another try.
 */
package com.seldarel.activity;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import com.seldarel.MainActivity;
import com.seldarel.util.CommonUtils;
import com.seldarel.util.LogUtils;
import com.seldarel.view.GestureInputListener;

class SetPasswordGestureListener implements GestureInputListener {
	final SetPasswordActivity activity;
	SetPasswordGestureListener(SetPasswordActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onGestureInput(String mPassword) {
		// Only whether a first pattern exists and the pattern's length are logged, never the
		// pattern itself.
		LogUtils.log("SetPasswordActivity", "password set=" + (activity.firstGesture != null));
		LogUtils.log("SetPasswordActivity", "mPassword length=" + (mPassword != null ? mPassword.length() : 0));
		if (activity.firstGesture == null) {
			activity.hintText.setText("\u8bf7\u518d\u6b21\u8f93\u5165\u624b\u52bf\u5bc6\u7801");
			activity.nextButton.setVisibility(View.INVISIBLE);
			// Storing the first pattern is what sends the next call to the compare branch;
			// SetPasswordResetListener sets it back to null.
			activity.firstGesture = mPassword;
			activity.gestureView.clearPattern();
		} else {
			if (activity.firstGesture.equals(mPassword)) {
				activity.gestureView.savePassword(activity.firstGesture);
				activity.gestureView.clearPattern();
				CommonUtils.setGestureSet(activity, true);
				
				activity.gestureView.setPassCount(5);
				Intent intent = new Intent(activity, MainActivity.class);
				activity.startActivity(intent);
				activity.finish();
			} else {
				activity.nextButton.setVisibility(View.VISIBLE);
				activity.hintText.setTextColor(Color.RED);
				activity.hintText.setText("\u4e0e\u4e0a\u6b21\u7ed8\u5236\u4e0d\u4e00\u6837\uff0c\u8bf7\u91cd\u65b0\u7ed8\u5236");
				activity.gestureView.clearPattern();
			}
		}
	}

}
