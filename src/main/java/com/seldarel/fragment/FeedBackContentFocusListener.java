/*
 * Forwards focus changes on the feedback content box to FeedBackFragment. The fragment keeps all
 * keyboard state; this class holds only the fragment reference.
 */
package com.seldarel.fragment;

import android.view.View;

/**
 * @description: 反馈内容的输入框焦点事件
 */

class FeedBackContentFocusListener implements View.OnFocusChangeListener {

    /**
     * Set once in the constructor; every focus event goes through this same fragment.
     */
    final FeedBackFragment fragment;

    FeedBackContentFocusListener(FeedBackFragment feedBackFragment) {
        fragment = feedBackFragment;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Gaining focus toggles the keyboard, while losing focus always calls hideKeyboard.
        if (hasFocus) {
            fragment.toggleKeyboard();
        } else {
            fragment.hideKeyboard();
        }
    }
}
