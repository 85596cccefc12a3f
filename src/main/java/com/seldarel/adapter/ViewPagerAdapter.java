/*
 * Pager adapter for the home banner views: when HomeFragment's static loopBanners flag is on, page
 * positions wrap onto the list by modulo so the banner can scroll without end; otherwise each
 * position maps to one view. Each view is its own page key.
 */
package com.seldarel.adapter;

import android.os.Parcelable;
import android.support.v4.view.ViewPager;
import android.support.v4.view.PagerAdapter;
import android.view.View;

import com.seldarel.fragment.HomeFragment;

import java.util.List;

/**
 * ViewPager适配器
 */
public class ViewPagerAdapter extends PagerAdapter {

    // 界面
    private List<View> pages;

    public ViewPagerAdapter(List<View> pages) {
        this.pages = pages;
    }

    /**
     * With loopBanners on and more than two pages, the count is Integer.MAX_VALUE and positions
     * wrap onto the pages; with fewer, neighbouring positions would need the same page view.
     */
    @Override
    public int getCount() {
        return HomeFragment.loopBanners && pages.size() > 2 ? Integer.MAX_VALUE : pages.size();
    }

    @Override
    public Object instantiateItem(View container, int position) {
        // Example: with three pages, position 7 maps to 7 % 3 = 1, the second view; the same view
        // is returned as the key.
        if (HomeFragment.loopBanners) {
            ((ViewPager) container).addView(pages.get(position % pages.size()), 0);
            return pages.get(position % pages.size());
        } else {
            ((ViewPager) container).addView(pages.get(position), 0);
            return pages.get(position);
        }
    }

    @Override
    public void destroyItem(View container, int position, Object object) {
        // Removes the view with the same modulo mapping used to add it, so the right view leaves
        // the pager.
        if (HomeFragment.loopBanners) {
            ((ViewPager) container).removeView(pages.get(position % pages.size()));
        } else {
            ((ViewPager) container).removeView(pages.get(position));
        }
    }


    @Override
    public boolean isViewFromObject(View arg0, Object arg1) {
        return arg0 == arg1;
    }

    @Override
    public Parcelable saveState() {
        // No state is saved and restoreState ignores its argument.
        return null;
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
    }

    @Override
    public void startUpdate(View arg0) {
    }

    @Override
    public void finishUpdate(View arg0) {
    }
}
