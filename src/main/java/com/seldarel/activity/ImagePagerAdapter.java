/*
 * Backs the image viewer's pager with one PhotoView per image. Each page is built on demand,
 * loaded through RequestManager, added to the container and recorded in the activity's pageViews
 * array. The page count is that array's length, so pageViews must match the images list before the
 * adapter is used.
 */
package com.seldarel.activity;

import android.support.v4.view.PagerAdapter;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.seldarel.network.RequestManager;
import com.seldarel.view.PhotoView;

/**
 * Pager adapter for image pages.
 */
class ImagePagerAdapter extends PagerAdapter {

    final ImageActivity activity;

    ImagePagerAdapter(ImageActivity activity) {
        super();
        this.activity = activity;
    }

    // number of pages
    @Override
    public int getCount() {
        return activity.pageViews.length;
    }

    // whether the page view belongs to the given object
    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the view itself, so identity comparison is enough.
        return view == object;
    }

    // creates the page at the position
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        PhotoView view = new PhotoView(activity);
        // 设置图片
        RequestManager.getInstance(activity).loadImage(view, activity.images.get(position), 0, 0);
        Log.i("***图片信息***", "第" + (position) + "张");
        container.addView(view);
        activity.pageViews[position] = view;
        return view;
    }

    // removes the page at the position
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removal goes by the array slot rather than the given object. Both refer to the view
        // recorded when the page was created.
        container.removeView(activity.pageViews[position]);
    }
}
