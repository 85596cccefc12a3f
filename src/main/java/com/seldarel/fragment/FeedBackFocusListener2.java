package com.seldarel.fragment;

import android.view.View;

/**
 * @description: FeedBack焦点监听器2
 */

class FeedBackFocusListener2 implements View.OnFocusChangeListener {

    final FeedBackFragment fragment;

    FeedBackFocusListener2(FeedBackFragment feedBackFragment) {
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
