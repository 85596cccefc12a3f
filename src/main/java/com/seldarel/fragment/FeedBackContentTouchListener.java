/*
 * Mirrors the contact handler: a touch on the feedback field makes it focusable, makes the contact
 * field unfocusable, and clears keyboardHidden.
 */
package com.seldarel.fragment;

import android.view.MotionEvent;
import android.view.View;

/**
 * @description: 反馈内容的输入框触摸事件
 */

class FeedBackContentTouchListener implements View.OnTouchListener {

    final FeedBackFragment fragment;

    FeedBackContentTouchListener(FeedBackFragment feedBackFragment) {
        fragment = feedBackFragment;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {

        fragment.keyboardHidden = false;
        fragment.contactInput.setFocusable(false);
        fragment.contactInput.setFocusableInTouchMode(false);
        fragment.feedbackInput.setFocusable(true);
        fragment.feedbackInput.setFocusableInTouchMode(true);
        // Returning false leaves the touch to the field so it can gain focus.
        return false;
    }
}
