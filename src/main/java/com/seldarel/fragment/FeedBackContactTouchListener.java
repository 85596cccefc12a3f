/*
 * Gives keyboard focus to the contact field on touch by making it focusable and taking
 * focusability away from the feedback field, and clears keyboardHidden.
 */
package com.seldarel.fragment;

import android.view.MotionEvent;
import android.view.View;

/**
 * @description: 联系方式输入框的触摸事件
 */

class FeedBackContactTouchListener implements View.OnTouchListener {

    final FeedBackFragment fragment;

    FeedBackContactTouchListener(FeedBackFragment feedBackFragment) {
        fragment = feedBackFragment;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        fragment.keyboardHidden = false;
        fragment.feedbackInput.setFocusable(false);
        fragment.feedbackInput.setFocusableInTouchMode(false);
        fragment.contactInput.setFocusable(true);
        fragment.contactInput.setFocusableInTouchMode(true);
        // Not consuming the event lets the field handle the touch itself and take focus.
        return false;
    }
}
