/*
 * Keeps the image viewer's page indicator in step with the pager. Only page selection matters, so
 * the scroll callbacks are empty.
 */
package com.seldarel.activity;

import android.support.v4.view.ViewPager;
import android.util.Log;

/**
 * Page change listener.
 */
class ImagePageChangeListener implements ViewPager.OnPageChangeListener {

    final ImageActivity activity;

    ImagePageChangeListener(ImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrollStateChanged(int value) {

    }

    @Override
    public void onPageScrolled(int position, float offset, int offsetPixels) {

    }

    // updates the page indicator for the selected page
    @Override
    public void onPageSelected(int position) {
        Log.i("图片滑动1", position + "");
        // Positions are zero-based, so position 0 with a count of 5 shows 1/5.
        activity.pageIndicator.setText((position + 1) + "/" + activity.count);
    }
}
