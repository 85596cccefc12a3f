package com.seldarel.fragment;

import android.os.Handler;
import android.os.Message;

class HomeCarouselHandler extends Handler {

    final HomeFragment fragment1;

    HomeCarouselHandler(HomeFragment fragment) {
        fragment1 = fragment;
    }

    @Override
    public void handleMessage(Message msg) {

        super.handleMessage(msg);

        switch (msg.what) {
            case 0:   //轮播图的更新
                // The page index wraps after the last banner. With 3 banners, page 2 advances to
                // 3, which resets to 0.
                fragment1.currentPage += 1;
                if (fragment1.currentPage == fragment1.bannerViews.size()) {
                    fragment1.currentPage = 0;
                }
                fragment1.viewPager.setCurrentItem(fragment1.currentPage);
                // The carousel reschedules only while loopBanners is set, whereas the refresh loop
                // below always reschedules.
                if (fragment1.loopBanners) {
                    fragment1.refreshHandler.sendEmptyMessageDelayed(0,fragment1.bannerDelay);
                }
                break;

            case 1:    //定时刷新数据
                fragment1.refreshData();
                fragment1.refreshHandler.sendEmptyMessageDelayed(1,fragment1.refreshDelay);
                break;

            default:
                break;
        }
    }



}
