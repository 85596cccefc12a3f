/*
 * Drives the product list's timed refresh: message 0 reloads everything loaded so far as a single
 * page, then posts message 0 to fragment.refreshHandler again after refreshDelay to keep the cycle
 * going.
 */
package com.seldarel.fragment;

import android.os.Handler;
import android.os.Message;

/**
 * 定时刷新产品列表的Handler
 */
class AutoScrollHandler extends Handler {

    final ProductListFragment fragment;

    AutoScrollHandler(ProductListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 0:

                // Past 30 loaded items, pageIndex is forced to 3.
                if (fragment.loadedCount > 30) {
                    fragment.pageIndex = 3;
                }
                // loadProducts takes a size and then a page, so with loadedCount 20 this asks for
                // page 1 with 20 items.
                fragment.loadProducts(fragment.loadedCount, 1);

                fragment.refreshHandler.sendEmptyMessageDelayed(0, fragment.refreshDelay);
                break;

            default:
                break;
        }
    }
}
