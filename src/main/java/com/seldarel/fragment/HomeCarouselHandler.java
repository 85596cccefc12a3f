/*
 * Runs two timed loops on one Handler, keyed by message code. Code 0 advances the banner ViewPager
 * one page, and code 1 reloads the home data. Both reschedule through fragment.refreshHandler,
 * using bannerDelay or refreshDelay. Any other code is ignored.
 */
package com.seldarel.fragment;

import android.os.Handler;
import android.os.Message;

class HomeCarouselHandler extends Handler {

    final HomeFragment fragment;

    HomeCarouselHandler(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void handleMessage(Message msg) {

        super.handleMessage(msg);

        switch (msg.what) {
            case 0:   //轮播图的更新
                // The page index wraps after the last banner. With 3 banners, page 2 advances to
                // 3, which resets to 0.
                fragment.currentPage += 1;
                if (fragment.currentPage == fragment.bannerViews.size()) {
                    fragment.currentPage = 0;
                }
                fragment.viewPager.setCurrentItem(fragment.currentPage);
                // The carousel reschedules only while loopBanners is set, whereas the refresh loop
                // below always reschedules.
                if (fragment.loopBanners) {
                    fragment.refreshHandler.sendEmptyMessageDelayed(0,fragment.bannerDelay);
                }
                break;

            // Reschedules unconditionally, so this loop keeps going until its pending message is
            // removed; nothing in this handler stops it.
            case 1:    //定时刷新数据
                fragment.refreshData();
                fragment.refreshHandler.sendEmptyMessageDelayed(1,fragment.refreshDelay);
                break;

            default:
                break;
        }
    }



}
