package com.seldarel.activity;

import android.support.v4.view.bt;
import android.util.Log;

/**
 * Page change listener.
 */
class ImagePageChangeListener implements bt {

    final ImageActivity activity;

    ImagePageChangeListener(ImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void b(int value) {

    }

    @Override
    public void a(int position, float offset, int offsetPixels) {

    }

    // updates the page indicator for the selected page
    @Override
    public void a(int position) {
        Log.i("图片滑动1", position + "");
        activity.pageIndicator.setText((position + 1) + "/" + activity.count);
    }
}
