/*
 * Restarts gesture setup: clearing firstGesture makes the next pattern count as a first entry
 * again, and the hint text, its white color and the hidden next button are restored.
 */
package com.seldarel.activity;

import android.graphics.Color;
import android.view.View;
import android.view.View.OnClickListener;

class SetPasswordResetListener implements OnClickListener {
	final SetPasswordActivity activity;
	SetPasswordResetListener(SetPasswordActivity activity) {
		super();
		this.activity = activity;
	}

	public void onClick(View v) {
		activity.firstGesture = null;
		activity.gestureView.clearPattern();
		activity.hintText.setText("\u8bf7\u7ed8\u5236\u624b\u52bf\u5bc6\u7801");
		activity.hintText.setTextColor(Color.WHITE);
		activity.nextButton.setVisibility(View.INVISIBLE);
	}
}
