package com.seldarel.adapter;

import android.os.Parcelable;
import android.support.v4.view.ViewPager;
import android.support.v4.view.ae;
import android.view.View;

import java.util.List;

/**
 * 引导界面ViewPager适配器
 */
public class GuideViewPagerAdapter extends ae {

    // 界面
    private List<View> pages;

    /**
     * Returns 0 while pages is null, so an adapter without a page list shows nothing.
     */
    @Override
    public int a() {
        return pages != null ? pages.size() : 0;
    }

    /**
     * Adds the page at index 0 of the container and returns that same View.
     */
    @Override
    public Object a(View container, int position) {
        ((ViewPager) container).addView(pages.get(position), 0);
        return pages.get(position);
    }

    @Override
    public void a(View container, int position, Object object) {
        ((ViewPager) container).removeView(pages.get(position));
    }


    /**
     * Identity check: the object returned when a page is added is the page View itself.
     */
    @Override
    public boolean a(View arg0, Object arg1) {
        return arg0 == arg1;
    }

    @Override
    public Parcelable b() {
        return null;
    }

    @Override
    public void a(Parcelable state, ClassLoader loader) {
    }

    @Override
    public void a(View arg0) {
    }

    @Override
    public void b(View arg0) {
    }
}
