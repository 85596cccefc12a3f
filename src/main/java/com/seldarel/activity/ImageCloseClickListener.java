/*
 * Closes the image viewer by finishing its activity when the close button is clicked.
 */
package com.seldarel.activity;

import android.view.View;

/**
 * Close button click listener.
 */
class ImageCloseClickListener implements View.OnClickListener {

    final ImageActivity activity;

    ImageCloseClickListener(ImageActivity activity) {
        this.activity = activity;
    }

    // 关闭按钮的onClick事件的监听
    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
