/*
 * On every global layout pass of InvestActivity's view tree, computes how much taller the window's
 * root view is than the activity's root layout.
 */
package com.seldarel.activity;

import android.view.ViewTreeObserver;

class KeyboardLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener
{
    final InvestActivity activity;

    KeyboardLayoutListener(InvestActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onGlobalLayout()
    {
        int kHeight = this.activity.rootLayout.getRootView().getHeight() - this.activity.rootLayout.getHeight();
    }
}
