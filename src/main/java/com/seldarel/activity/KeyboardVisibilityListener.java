/*
 * Global-layout listener that treats the soft keyboard as hidden when the root view is less than
 * 100 pixels taller than keyboardLayout, and then reformats the amount input. It fires on every
 * layout pass, so formatAmountInput can run many times.
 */
package com.seldarel.activity;

import android.view.ViewTreeObserver;

/**
 * 键盘监听，键盘隐藏后将输入框归位
 */
class KeyboardVisibilityListener implements ViewTreeObserver.OnGlobalLayoutListener {
	final PayActivity activity;
	
	KeyboardVisibilityListener(PayActivity activity){
		this.activity = activity;
	}

	@Override
	public void onGlobalLayout() {
		int heightDiff = activity.keyboardLayout.getRootView().getHeight() - activity.keyboardLayout.getHeight();
		if (heightDiff < 100) {//键盘被隐藏
			activity.formatAmountInput();
		}
	
	}
}
