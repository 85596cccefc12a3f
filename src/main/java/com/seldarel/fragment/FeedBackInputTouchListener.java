/*
 * Touch handler that ends editing: when the feedback input is focused or the contact input is
 * focusable, it calls disableEditing on the fragment and consumes the touch.
 */
package com.seldarel.fragment;

import android.view.MotionEvent;
import android.view.View;

/**
 * @description: 触摸监听器，有输入框处于编辑状态时交给 disableEditing 处理并消费事件
 */

class FeedBackInputTouchListener implements View.OnTouchListener {

    final FeedBackFragment fragment;

    FeedBackInputTouchListener(FeedBackFragment feedBackFragment) {
        fragment = feedBackFragment;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {

        boolean keyboardEnabled = fragment.feedbackInput.isFocused() || fragment.contactInput.isFocusable();
        if (keyboardEnabled) {
            fragment.disableEditing();
        }
        // Otherwise false lets the touch pass on unchanged.
        return keyboardEnabled;
    }
}
