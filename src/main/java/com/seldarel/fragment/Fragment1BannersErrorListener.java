package com.seldarel.fragment;

import com.seldarel.util.LogUtils;

class Fragment1BannersErrorListener implements com.a.a.w {

    final Fragment1 fragment1;

    Fragment1BannersErrorListener(Fragment1 fragment1) {
        this.fragment1 = fragment1;
    }

    @Override
    public void a(com.a.a.ad error) {
        // A failed banner load is only logged; this listener leaves the banners as they are.
        LogUtils.log("Fragment1", "error : " + error.getMessage());
    }

}
